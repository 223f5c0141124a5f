package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.RequiredPermissions

/**
 * Asks the view to explain every permission type listed by the bound step.
 */
internal class PermissionDetailsClickListener(
    private val holder: PermissionsViewHolder,
    private val step: RequiredPermissions) : View.OnClickListener {

    override fun onClick(v: View) = holder.listener.showPermissionRationale(step.permissionTypes)
}
