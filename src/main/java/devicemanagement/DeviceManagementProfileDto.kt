/*
 * Pairs a profile id with its ProfileType inside device management data.
 */
package devicemanagement

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

data class DeviceManagementProfileDto(
    val id: String,
    val type: ProfileType
)
