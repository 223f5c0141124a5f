/*
 * Asks the user to confirm cancelling enrollment. A click builds a styled Material alert from the
 * binding root's context. The positive button wraps ConfirmCancelEnroll in a ConfirmClickListener,
 * so EnrollCancelled reaches the step's eventRelay only after the user confirms. The negative
 * button gets a DismissDialogClickListener.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.binding.EnrollBinding
import app.enroll.events.EnrollState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.app.ui.enroll.ConfirmClickListener
import pl.solberia.mimetec.app.ui.enroll.DismissDialogClickListener

internal class CancelEnrollClickListener2(
        val binding: EnrollBinding,
        val step: EnrollState) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = binding.root.context

        // Built before the dialog so that the positive button's listener holds this step; nothing
        // is posted at this point.
        val onCancelled = ConfirmCancelEnroll(step)

        val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialAppTheme_AlertDialog)
                .apply {
                    setTitle(R.string.cancel_enroll_dialog_title)
                    setMessage(R.string.cancel_enroll_alert)
                    setPositiveButton(R.string.yes, ConfirmClickListener(onCancelled))
                    setNegativeButton(R.string.no, DismissDialogClickListener())
                }

        StyledAlertDialog(dialog).show()
    }

}
