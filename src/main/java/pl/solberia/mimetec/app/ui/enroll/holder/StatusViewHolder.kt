package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.view.View
import app.binding.EnrollBinding
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

/**
 * Picks one of three layouts from the step: success, error or in progress.
 */
abstract class StatusViewHolder<T : EnrollState>(
        val binding: EnrollBinding,
        context: Context) : StepViewHolder2<T>(context, binding.root) {

    override fun bind(step: T) {
        with(binding) {
            // Success is checked before error, so a step reporting both shows the check mark.
            if (step.isSuccess()) {
                statusIcon.visibility = View.VISIBLE
                progress.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                statusIcon.setImageResource(R.drawable.animated_check)
                (statusIcon.drawable as? Animatable)?.start()
                errorLayout.visibility = View.GONE
            } else if (step.hasError()) {
                statusIcon.visibility = View.VISIBLE
                statusIcon.setImageResource(R.drawable.animated_x)
                (statusIcon.drawable as? Animatable)?.start()
                progress.visibility = View.GONE
                errorLayout.visibility = View.VISIBLE
                // Relies on hasError() implying a non-null error; otherwise !! throws
                // NullPointerException.
                errorText.text = getErrorMessage(step.error!!)
                // Listeners are replaced on every bind so that a recycled row acts on its current
                // step.
                cancelButton.setOnClickListener(CancelEnrollClickListener2(binding, step))
                retryButton.setOnClickListener(RetryStepClickListener(step))
                titleText.visibility = View.GONE
            } else {
                titleText.visibility = View.VISIBLE
                statusIcon.visibility = View.GONE
                progress.visibility = View.VISIBLE
                errorLayout.visibility = View.GONE
            }
        }
    }

    fun showStatus(text: Int) {
        binding.titleText.setText(text)
    }

}

internal class ConfirmCancelEnroll(private val step: EnrollState) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        // Dismisses the dialog first, then posts EnrollCancelled.
        dialog.dismiss()
        step.eventRelay.accept(EnrollCancelled)
    }

}
