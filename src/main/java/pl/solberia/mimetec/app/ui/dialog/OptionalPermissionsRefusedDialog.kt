package pl.solberia.mimetec.app.ui.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.permissions.PermissionDetailsMapper
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

/**
 * Dismiss-only dialog. OK cancels it, and back or an outside touch can also dismiss it, so nothing
 * is called back.
 */
internal object OptionalPermissionsRefusedDialog {

    fun create(context: Context, permissions: List<PermissionType>): StyledAlertDialog {
        val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.MaterialAppTheme_AlertDialog)
        val permissionNames = PermissionDetailsMapper()
        // Each permission is mapped to its title string, and the titles are joined one per line
        // into the message's format argument.
        val human = permissions.joinToString("\n") {
            "- " + context.getString(permissionNames.toViewData(it).title)
        }
        dialogBuilder.setMessage(context.getString(R.string.enroll_optional_permissions_denied, human))
        dialogBuilder.setPositiveButton(R.string.ok, CancelDialogClickListener())
        dialogBuilder.setCancelable(true)
        return StyledAlertDialog(dialogBuilder)
    }
}
