/*
 * Answers whether APN removal can proceed, with mode choosing the owner type and check.
 */
package pl.solberia.mimetec.domain.apn

import app.permission4.PermissionHandlers
import java.util.concurrent.Callable

class ApnRemoveAvailabilityCallable(private val mode: Int, private val owner: Any) : Callable<Boolean> {

    /**
     * The owner must be of the type that matches the mode, or the cast throws ClassCastException.
     */
    override fun call(): Boolean = when (mode) {
        0 -> {
            val holder = ((owner as HandleApnProfileRemove).deviceOwnerSpecification)
            // The && short-circuits, so the version check runs only on a device owner.
            holder.adminApi.isDeviceOwner() && holder.versionApi.isApnApiAvailable()
        }
        else -> (owner as PermissionHandlers).permissionChecker.isAvailable()
    }
}
