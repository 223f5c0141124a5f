package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.RowSetPasswordBinding
import app.enroll.events.PasswordState
import app.enroll.events.SetDevicePassword
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.app.ui.enroll.ConfirmClickListener
import pl.solberia.mimetec.app.ui.enroll.DismissDialogClickListener
import pl.solberia.mimetec.app.ui.enroll.EnrollView

internal class SetDevicePasswordViewHolder(
    binding: RowSetPasswordBinding,
    listener: EnrollView,
    context: Context)
    : StepViewHolder<PasswordState>(binding, context) {


    private val listener = listener

    override fun showTitle(step: PasswordState) {
        step as SetDevicePassword
        binding.title.setText(R.string.change_password_button)
    }

    override fun onConfirmStep(step: PasswordState) {
        step as SetDevicePassword
        // The flag is written on the step object before the view is notified, so it outlives this
        // holder.
        step.inProgress = true
        // The target depends on the profile. For example, forParentProfile = true leads to
        // showDone(), while false leads to showSuccess().
        if (step.forParentProfile) {
            listener.showDone()
        } else {
            listener.showSuccess()
        }
    }

    override fun onSkipStep(step: PasswordState) {
        step as SetDevicePassword
        // Skipping takes the same path as confirming, including the parent-profile choice between
        // done and success.
        step.inProgress = true
        if (step.forParentProfile) {
            listener.showDone()
        } else {
            listener.showSuccess()
        }
    }

    override fun onAbortClick(step: PasswordState) {
        step as SetDevicePassword
        val context = binding.cardView.context
        // Nothing changes until the user answers Yes; No only dismisses the dialog.
        val onConfirm = AbortDevicePasswordAction(step)
        // Asks for confirmation before the enrollment is cancelled
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.MaterialAppTheme_AlertDialog)
        builder.setTitle(R.string.cancel_enroll_dialog_title)
        builder.setMessage(R.string.cancel_enroll_alert)
        builder.setPositiveButton(R.string.yes, ConfirmClickListener(onConfirm))
        builder.setNegativeButton(R.string.no, DismissDialogClickListener())
        StyledAlertDialog(builder).show()
    }
}
