/*
 * Handles a cancel click by opening a styled Material alert dialog. Its yes button wraps a
 * ConfirmCancelEnroll, built from the holder's DataUsageState, in a ConfirmClickListener, and its
 * no button only dismisses the dialog.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import pl.solberia.mimetec.app.ui.enroll.holder.ConfirmCancelEnroll as CancelEnrollConfirmed
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.enroll.events.DataUsageState
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.app.ui.enroll.ConfirmClickListener
import pl.solberia.mimetec.app.ui.enroll.DismissDialogClickListener

/**
 * Asks the user to confirm cancelling the enrollment.
 *
 * @param owner WithInfoAcceptableViewHolder instance where listener is created.
 * @param step step passed to the confirmation action.
 */
internal class CancelEnrollClickListener(
    private val owner: WithInfoAcceptableViewHolder<*>,
    private val step: DataUsageState
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The dialog context is taken from the owner's card view, not from the clicked view.
        val context = owner.binding.cardView.context
        // A new confirmation action is built on each click, bound to the step given at
        // construction.
        val listener = CancelEnrollConfirmed(step)
        val dialogBuilder = MaterialAlertDialogBuilder(
            context,
            R.style.MaterialAppTheme_AlertDialog
        )
        dialogBuilder.setTitle(R.string.cancel_enroll_dialog_title)
        dialogBuilder.setMessage(R.string.cancel_enroll_alert)
        dialogBuilder.setPositiveButton(R.string.yes, ConfirmClickListener(listener))
        dialogBuilder.setNegativeButton(R.string.no, DismissDialogClickListener())
        // The builder is never shown directly; StyledAlertDialog wraps it and shows it.
        StyledAlertDialog(dialogBuilder).show()
    }
}
