package pl.solberia.mimetec.app.ui.dialog

import android.content.DialogInterface
import pl.solberia.mimetec.app.ui.enroll.EnrollView

/**
 * Ignores which button was pressed. Every click shows progress.
 */
internal class ConfirmClickListener(private val listener: EnrollView) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener.showProgress()
    }
}
