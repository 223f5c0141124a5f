/*
 * Rebuilds a DeviceManagementDto from a stored RealmProfileEntity. The checksum becomes
 * solberiaId, name becomes user, version becomes integrity, signature becomes organization, and
 * each labeled value becomes a profile.
 */
package app.profile

import devicemanagement.DeviceManagementDto
import devicemanagement.DeviceManagementProfileDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

internal object RealmProfileMapper {
   /**
    * Any null field, label or value throws NullPointerException through !!, while a null profile
    * list yields an empty list.
    */
   fun toProfile(entity: RealmProfileEntity) = DeviceManagementDto(
        solberiaId = entity.checksum!!,
        user = entity.name!!,
        integrity = entity.version!!,
        organization = entity.signature!!,
        profiles = entity.profileTypes
            ?.map {
                DeviceManagementProfileDto(
                    it.label!!,
                    ProfileType.fromValue(it.value!!)
                )
            }
            .orEmpty()
    )
}
