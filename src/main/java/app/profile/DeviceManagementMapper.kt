/*
 * Converts a device management response into a DeviceManagementDto, for use as an RxJava map
 * function. The input is cast from Any to GsonDeviceManagementData. Each listed profile then
 * becomes a DeviceManagementProfileDto carrying its id and a resolved ProfileType.
 */
package app.profile

import devicemanagement.DeviceManagementDto
import devicemanagement.DeviceManagementProfileDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.devicemanagement.GsonDeviceManagementData
import io.reactivex.rxjava3.functions.Function

object DeviceManagementMapper : Function<Any, DeviceManagementDto> {
    override fun apply(o: Any): DeviceManagementDto = (o as GsonDeviceManagementData)
        .run {
            // Missing integrity, organization or user become empty strings; solberiaId and the
            // profile list pass through unchanged.
            DeviceManagementDto(
                solberiaId = solberiaId,
                integrity = integrity.orEmpty(),
                organization = organization.orEmpty(),
                user = user.orEmpty(),
                profiles = profiles.map {
                    // The type is looked up by serialized name here, whereas RealmProfileMapper
                    // resolves stored types with fromValue.
                    DeviceManagementProfileDto(
                        id = it.id,
                        type = ProfileType.fromSerializedName(it.type)
                    )
                }
            )
        }
}
