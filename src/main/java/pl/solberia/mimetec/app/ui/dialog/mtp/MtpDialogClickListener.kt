/*
 * Finishes the activity when OK is pressed, through the presenter's view, so nothing happens while
 * the view is detached.
 */
package pl.solberia.mimetec.app.ui.dialog.mtp

import android.content.DialogInterface

internal class MtpDialogClickListener(private val activity: MtpAlertDialogActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.presenter.view?.finish()
    }
}
