package pl.solberia.mimetec.app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.solberia.mimetec.R

object SettingsPermissionRationaleDialog {

    /**
     * text fills the format argument of the rationale string. onPositive runs only on OK, and the
     * buttons are the only way to close the dialog.
     */
    @SuppressLint("StringFormatInvalid")
    @JvmStatic
    fun create(context: Context, text: String, onPositive: () -> Unit): StyledAlertDialog {
        val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.MaterialAppTheme_AlertDialog)
        dialogBuilder.setMessage(context.getString(R.string.permission_settings_rationale, text))
        dialogBuilder.setPositiveButton(R.string.ok, PositiveClickListener(onPositive))
        dialogBuilder.setNegativeButton(R.string.cancel, NoOpDialogClickListener())
        dialogBuilder.setCancelable(false)
        return StyledAlertDialog(dialogBuilder)
    }
}
