/*
 * Passes a permission state on to every permission the permission API lists, but only while the
 * stored registration type is ANTI_FRAUD; any other registration type leaves the permissions
 * untouched.
 */
package pl.solberia.mimetec.domain.location

import app.permission4.PermissionApi
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.permission.PermissionState

class AntiFraudPermissionSync(
    val regTypeProvider: RegTypeProvider,
    val permissionApi: PermissionApi
) {

    /**
     * For anti-fraud registrations, passes every permission of the permission API on according
     * to the given state.
     */
    fun syncAntiFraudPermissions(state: PermissionState) {
        with(permissionApi) {
            // The registration type is read on each call, so a change of type applies from the
            // next call.
            if (regTypeProvider.repo.getRegistrationType() == RegType.ANTI_FRAUD) {
                getAllPermissions().forEach { permission ->
                    if (state == PermissionState.GRANTED) {
                        // GRANTED goes through grantPermission, and every other state is handed to
                        // setPermissionState as it is.
                        grantPermission(permission.getPermissionType())
                    } else {
                        setPermissionState(permission.getPermissionType(), state)
                    }
                }
            }
        }
    }
}
