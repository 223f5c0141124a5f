/*
 * Binds a password-type enrollment step into a row with one of three looks, checked in order:
 * failed, done (retryable), or waiting for input. A failed row shows the error text with retry
 * options, a done row shows an animated check, and a waiting row shows the lock icon with a next
 * button. Button clicks call back into subclasses through PasswordStepClickListener and
 * RetryClickListener. onStepBound runs last, so subclasses can adjust the finished layout.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import app.binding.RowSetPasswordBinding
import app.enroll.events.EnrollState
import app.enroll.events.PasswordState
import pl.solberia.mimetec.R

/**
 * Base abstract class for holders that represent a step of enrollment process.
 *
 * @param binding binding.
 * @param context Context used by this Holder.
 */
abstract class StepViewHolder<T : PasswordState>(
    val binding: RowSetPasswordBinding,
    context: Context
) : BaseViewHolder(context, binding.cardView) {

    final override fun bind(step: EnrollState) {
        step as T
        // The error test comes first, so a step that has an error and also has isRetryable set is
        // shown as failed.
        if (step.hasError()) {
            binding.info.visibility = View.VISIBLE
            binding.next.visibility = View.GONE
            binding.title.visibility = View.GONE
            binding.failedOptions.visibility = View.VISIBLE
            binding.errorMessage.visibility = View.VISIBLE
            binding.errorMessage.text = getErrorMessage(step.error!!)
            with(binding.positive) {
                setText(R.string.retry)
                setOnClickListener(PasswordStepClickListener(this@StepViewHolder, step))
            }
            // The negative button reaches onRetry, which by default aborts through onAbortClick.
            binding.negative.setOnClickListener(RetryClickListener(this, step))
            with(binding.result) {
                setImageResource(R.drawable.animated_x)
                (drawable as? Animatable)?.start()
                // Animated icons get no padding, while the static lock icon below is inset by 12
                // pixels on each side.
                setPadding(0, 0, 0, 0)
            }
        } else if (step.isRetryable) {
            binding.title.visibility = View.VISIBLE
            binding.next.visibility = View.GONE
            binding.errorMessage.visibility = View.GONE
            binding.failedOptions.visibility = View.GONE
            with(binding.result) {
                setImageResource(R.drawable.animated_check)
                (drawable as? Animatable)?.start()
                setPadding(0, 0, 0, 0)
            }

        } else {
            binding.title.visibility = View.VISIBLE
            with(binding.next) {
                visibility = View.VISIBLE
                // The listener is rebuilt on each bind, so it holds the step currently shown.
                setOnClickListener(PasswordStepClickListener(this@StepViewHolder, step))
            }
            binding.failedOptions.visibility = View.GONE
            with(binding.result) {
                setImageResource(R.drawable.lock_enroll)
                (drawable as? Animatable)?.start()
                setPadding(12, 12, 12, 12)
            }
        }
        // This runs after every branch, so changes a subclass makes here are not overwritten by
        // the visibility settings above.
        onStepBound(step)
    }

    open fun showInfo(step: T) {}

    abstract fun showTitle(step: T)

    /**
     * Called every time [bind] is finished.
     */
    open fun onStepBound(step: T) {}

    /**
     * Called when the negative button of a failed step is clicked: it asks to abort the enrollment.
     */
    open fun onRetry(step: T) = onAbortClick(step)

    abstract fun onConfirmStep(step: T)

    abstract fun onSkipStep(step: T)

    abstract fun onAbortClick(step: T)
}
