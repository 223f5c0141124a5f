package pl.solberia.mimetec.app.ui.dialog

import android.content.DialogInterface

/**
 * Runs the callback on every click, whatever button or dialog fired it.
 */
class PositiveClickListener(private val onPositive: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        onPositive.invoke()
    }
}
