/*
 * Lists the Bluetooth scan, connect and advertise permissions under NEARBY_DEVICES.
 * EmptyNearbyDevicesPermission reports the same type with nothing to request.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class NearbyDevicesPermission : PermissionData(
    Manifest.permission.BLUETOOTH_SCAN,
    Manifest.permission.BLUETOOTH_CONNECT,
    Manifest.permission.BLUETOOTH_ADVERTISE
) {
    val type: PermissionType = PermissionType.NEARBY_DEVICES


    override fun getPermissionType(): PermissionType {
        return type
    }
}
