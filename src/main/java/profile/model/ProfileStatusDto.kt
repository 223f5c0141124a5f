/*
 * Records a profile's add date as text, a success flag, and its sources.
 */
package profile.model

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

data class ProfileStatusDto(
    val profileInfo :ProfileInfoDto,
    val addDate :String,
    val success :Boolean,
    val sources :List<ProfileSource>)
