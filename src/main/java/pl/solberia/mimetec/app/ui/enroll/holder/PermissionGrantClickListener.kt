/*
 * Grant button handler for the optional-permissions row: it asks the holder's EnrollView to
 * request the step's permissionTypes.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.OptionalPermissionsState

internal class PermissionGrantClickListener(val holder: PermissionsViewHolder2,
                                            val step: OptionalPermissionsState) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener.requestPermissions(step.permissionTypes)
    }

}
