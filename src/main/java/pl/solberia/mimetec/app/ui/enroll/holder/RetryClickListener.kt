package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.PasswordState

/**
 * Calls [StepViewHolder.onRetry] for the step.
 * @param owner owner StepViewHolder instance where listener is created.
 * @param step StepState instance represented by holder.
 */
class RetryClickListener<T : PasswordState>(private val owner: StepViewHolder<T>, private val step: T) : View.OnClickListener {

    /**
     * Bound to the negative button of a failed step, so clicking it hands the failed step back to
     * its owner.
     */
    override fun onClick(view: View) {
        owner.onRetry(step)
    }
}
