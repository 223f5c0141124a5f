package dialogs

import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity

/**
 * Closes the dialog that the safe-mode clear screen shows through showProgress().
 */
class DialogPresenter(private val activity: ManageSpaceSafeModeActivity) {
    fun dismiss() {
        activity.progressDialog.dismiss()
    }
}
