package progress

import android.content.Context
import pl.solberia.mimetec.app.ui.dialog.ProgressDialog

/**
 * The dialogs of one screen. The message dialog is the one EnrollActivity shows with its text
 * (dialog_progress); it is built on first use, once the screen is attached.
 */
class ScreenDialogs(private val context: Context) {
    internal val messageDialog: ProgressDialog by lazy { ProgressDialog(context) }
}
