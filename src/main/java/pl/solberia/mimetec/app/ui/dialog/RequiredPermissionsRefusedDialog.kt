package pl.solberia.mimetec.app.ui.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView
import pl.solberia.mimetec.app.ui.enroll.permissions.PermissionDetailsMapper
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

internal object RequiredPermissionsRefusedDialog {

    /**
     * OK shows the listener's progress and Cancel does nothing.
     */
    fun create(context: Context, permissions: List<PermissionType>, listener: EnrollView): StyledAlertDialog {
        val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.MaterialAppTheme_AlertDialog)
        val permissionNames = PermissionDetailsMapper()
        val human = permissions.joinToString("\n") {
            "- " + context.getString(permissionNames.toViewData(it).title)
        }
        dialogBuilder.setMessage(context.getString(R.string.enroll_required_permissions_denied, human))
        // Only OK reaches the listener. Both buttons close the dialog.
        dialogBuilder.setPositiveButton(R.string.ok, ConfirmClickListener(listener))
        dialogBuilder.setNegativeButton(R.string.cancel, NoOpDialogClickListener())
        // The dialog can't be cancelled, so back or an outside touch can't skip both buttons.
        dialogBuilder.setCancelable(false)
        return StyledAlertDialog(dialogBuilder)
    }
}
