/*
 * Retry button handler for a failed step: it posts EnrollCancelled to that step's eventRelay.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollState

internal class RetryStepClickListener(val step: EnrollState) : View.OnClickListener {

    override fun onClick(v: View?) {
        step.eventRelay.accept(EnrollCancelled)
    }

}
