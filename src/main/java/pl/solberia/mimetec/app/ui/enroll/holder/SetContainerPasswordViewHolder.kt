package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.RowSetPasswordBinding
import app.enroll.events.PasswordState
import app.enroll.events.SetContainerPassword
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.app.ui.enroll.ConfirmClickListener
import pl.solberia.mimetec.app.ui.enroll.DismissDialogClickListener
import pl.solberia.mimetec.app.ui.enroll.EnrollView

internal class SetContainerPasswordViewHolder(
    binding: RowSetPasswordBinding,
    listener: EnrollView,
    context: Context)
    : StepViewHolder<PasswordState>(binding, context) {


    private val listener = listener

    override fun showTitle(step: PasswordState) {
        step as SetContainerPassword
        binding.title.setText(R.string.set_container_password)
    }

    override fun onConfirmStep(step: PasswordState) {
        step as SetContainerPassword
        // The flag is written on the step object itself, so it outlives this holder; it is set
        // before the view is notified.
        step.inProgress = true
        listener.showSuccess()
    }

    override fun onSkipStep(step: PasswordState) {
        step as SetContainerPassword
        // Skipping is handled exactly like confirming, so the view cannot tell the two apart.
        step.inProgress = true
        listener.showSuccess()
    }

    override fun onAbortClick(step: PasswordState) {
        step as SetContainerPassword
        val context = binding.cardView.context
        // Nothing changes until the user answers Yes; No only dismisses the dialog and leaves the
        // step untouched.
        val onConfirm = AbortContainerPasswordAction(step)
        // Asks for confirmation before the enrollment is cancelled
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.MaterialAppTheme_AlertDialog)
        builder.setTitle(R.string.cancel_enroll_dialog_title)
        builder.setMessage(R.string.cancel_enroll_alert)
        builder.setPositiveButton(R.string.yes, ConfirmClickListener(onConfirm))
        builder.setNegativeButton(R.string.no, DismissDialogClickListener())
        StyledAlertDialog(builder).show()
    }
}
