/*
 * Click handler for a data-usage step: it first calls the holder's onActionClick, then passes
 * EnrollCancelled to the step's eventRelay.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.DataUsageState
import app.enroll.events.EnrollCancelled

internal class AcceptStepClickListener(
        val holder: WithInfoAcceptableViewHolder<*>,
        val step: DataUsageState) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.onActionClick()
        step.eventRelay.accept(EnrollCancelled)
    }

}
