package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import app.binding.RowWithInfoAcceptableBinding
import app.enroll.events.DataUsageState
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

internal abstract class WithInfoAcceptableViewHolder<in T: DataUsageState>(
        binding: RowWithInfoAcceptableBinding,
        context: Context)
    : StepViewHolder2<EnrollState>(context, binding.cardView) {

    internal val binding = binding

    fun initialize(step: T) {
        showStatus(step)
        showActions(step)
    }

    /**
     * The states are checked in a fixed priority order: retryable, then error, then info accepted,
     * then the default. The first match returns, so a retryable step that also has an error still
     * shows the success check.
     */
    private fun showStatus(step: T) {
        if (step.isRetryable) {
            binding.stepInfo.visibility = View.VISIBLE
            binding.acceptInfoGroup.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.errorInfo.visibility = View.GONE
            binding.resultIcon.setImageResource(R.drawable.animated_check)
            val icon = binding.resultIcon.drawable
            if (icon is Animatable) {
                icon.start()
            }
            binding.resultIcon.visibility = View.VISIBLE
            binding.failedOptions.visibility = View.GONE
            return
        }
        // The error branch shows the message and the animated X, and it is the only branch that
        // makes the failed options visible.
        if (step.hasError()) {
            val error = step.error!!
            binding.stepInfo.visibility = View.GONE
            binding.acceptInfoGroup.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.errorInfo.visibility = View.VISIBLE
            binding.errorInfo.text = getErrorMessage (error)
            binding.resultIcon.setImageResource(R.drawable.animated_x)
            val icon = binding.resultIcon.drawable
            if (icon is Animatable) {
                icon.start()
            }
            binding.resultIcon.visibility = View.VISIBLE
            binding.failedOptions.visibility = View.VISIBLE
            return
        }
        // Once the info is accepted and no error is present, the progress bar and step label
        // replace the accept group.
        if (step.isInfoAccepted) {
            binding.stepInfo.visibility = View.VISIBLE
            binding.acceptInfoGroup.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.errorInfo.visibility = View.GONE
            binding.resultIcon.visibility = View.GONE
            binding.failedOptions.visibility = View.GONE
            return
        }
        // This is a fresh step: only the accept-info group is visible, and it waits for the user
        // to press OK.
        binding.stepInfo.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.acceptInfoGroup.visibility = View.VISIBLE
        binding.failedOptions.visibility = View.GONE
        binding.errorInfo.visibility = View.GONE
        binding.resultIcon.visibility = View.GONE
    }

    private fun showActions(step: T) {
        // The listeners are reattached on every initialize so they capture the current step rather
        // than one from an earlier bind.
        binding.okButton.setOnClickListener(InfoAcceptClickListener(this))
        binding.abortButton.setOnClickListener(CancelEnrollClickListener(this, step))
        binding.againButton.setOnClickListener(AcceptStepClickListener(this, step))
    }

    /**
     * Each subclass decides what its card action does; for example, AdminInfoViewHolder closes the
     * enrollment view.
     */
    abstract fun onActionClick()
}
