/*
 * Base holder for enrollment rows that show progress. bind turns the step into one of three views:
 * a spinner, an animated success check, or an error panel with a readable message plus abort and
 * retry buttons. Subclasses call bind and then set their text with showStatus. ConfirmCancelEnroll
 * is the action that runs once cancelling is confirmed.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.view.View
import app.binding.EnrollBinding
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

abstract class StatusViewHolder<T : EnrollState>(
        val binding: EnrollBinding,
        context: Context) : StepViewHolder2<T>(context, binding.root) {

    override fun bind(step: T) {
        with(binding) {
            // Success is checked before error, so a step that reports both shows the check.
            if (step.isSuccess()) {
                result.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                stateInfo.visibility = View.VISIBLE
                result.setImageResource(R.drawable.animated_check)
                (result.drawable as? Animatable)?.start()
                failGroup.visibility = View.GONE
            } else if (step.hasError()) {
                result.visibility = View.VISIBLE
                result.setImageResource(R.drawable.animated_x)
                (result.drawable as? Animatable)?.start()
                progressBar.visibility = View.GONE
                failGroup.visibility = View.VISIBLE
                // The error is asserted non-null, so a step whose hasError() is true while error
                // is null throws NullPointerException.
                errorMessage.text = getErrorMessage(step.error!!)
                abort.setOnClickListener(CancelEnrollClickListener2(binding, step))
                again.setOnClickListener(RetryStepClickListener(step))
                stateInfo.visibility = View.GONE
            } else {
                stateInfo.visibility = View.VISIBLE
                result.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                failGroup.visibility = View.GONE
            }
        }
    }

    fun showStatus(text: Int) {
        binding.stateInfo.setText(text)
    }

}

/**
 * Callable handed to ConfirmClickListener by CancelEnrollClickListener2. It keeps the step so that
 * the event goes to that step's relay.
 */
internal class ConfirmCancelEnroll(private val step: EnrollState) : () -> Unit {

    override fun invoke() {
        // ConfirmClickListener has dismissed the dialog already; this posts EnrollCancelled.
        step.eventRelay.accept(EnrollCancelled)
    }

}
