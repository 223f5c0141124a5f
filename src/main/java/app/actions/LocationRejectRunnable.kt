/*
 * Chooses among three actions by runnableId: it opens the location-reject call screen, dismisses
 * the ObteTec view and disposes its subscription, or checks the preconditions for exporting
 * contacts. The last branch exports nothing. It only throws IllegalArgumentException through
 * require when a precondition fails, so a caller in an Rx chain receives that failure as an error.
 */
package app.actions

import android.content.Intent
import app.obtetec.ui.ObteTecPresenter
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.location.LocationRejectCallActivity
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.cmd.contacts.ContactsExportSpecification

class LocationRejectRunnable(
    private val runnableId: Int,
    private val parameter1: Any
) : Action {

    override fun run() {
        when (runnableId) {
            0 -> with(parameter1 as DeviceActionsImpl) {
                val intent = Intent(context, LocationRejectCallActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            1 -> with(parameter1 as ObteTecPresenter) {
                view.onDismiss()
                disposable.dispose()
            }

            else -> with(parameter1 as ContactsExportSpecification) {
                // The registration type is checked first, so on AFW_BYOD the contacts permission
                // is never queried.
                require(regTypeProvider.repo.getRegistrationType() != RegType.AFW_BYOD) {
                    "Contact export is not possible on this registration"
                }
                require(
                    permissionApi.isPermissionGranted(PermissionType.CONTACTS)
                ) {
                    "Contact permission is required"
                }
            }
        }
    }
}
