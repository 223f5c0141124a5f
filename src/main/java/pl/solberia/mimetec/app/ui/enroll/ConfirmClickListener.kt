/*
 * Dialog button handler that dismisses the dialog first, then runs the supplied confirm action.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.content.DialogInterface

class ConfirmClickListener(private val onConfirm: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        onConfirm()
    }
}
