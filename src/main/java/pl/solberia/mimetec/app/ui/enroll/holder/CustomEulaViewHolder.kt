/*
 * Shows the custom EULA step as a status row. For a step that is neither retryable nor failed, it
 * also opens the EULA through the EnrollView one second later.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.CustomEula
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView

class CustomEulaViewHolder(context: Context, binding: EnrollBinding, val listener: EnrollView) :
    StatusViewHolder<EnrollState>(binding, context) {

    override fun bind(step: EnrollState) {
        step as CustomEula
        super.bind(step)
        showStatus(R.string.custom_eula)
        if (!step.isRetryable && !step.hasError()) {
            // Shows the EULA after a delay
            val runnable = DelayedListenerRunnable(this, step)
            // postDelayed runs the runnable on the view's UI thread after 1000 ms; the runnable
            // then calls listener.showEula with the step's eula.
            itemView.postDelayed(runnable, 1000L)
        }
    }
}
