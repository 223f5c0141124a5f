/*
 * Carries a profile's numeric id, name, type and optional uuid string.
 */
package profile.model

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

data class ProfileInfoDto(val id: Int, val name: String, val type: ProfileType, val uuid: String?)
