/*
 * Turns a location-profile command input into a LocationProfileAddDto that pairs the converted
 * location profile with a ProfileDto built from the same input and the task.
 */
package app.location.profile

import app.dto.LocationProfileAddDto
import app.location3.toLocationProfile
import app.task.Task
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.location.data.GsonLocationProfileData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class LocationProfileCommand : CmdArgumentParser<GsonLocationProfileData, LocationProfileAddDto> {
    override val inputType: Class<GsonLocationProfileData> get() = GsonLocationProfileData::class.java
    override fun parse(input: GsonLocationProfileData, taskData: Task): LocationProfileAddDto {
        val locationProfileData = input.toLocationProfile()
        // The id and name are copied from the input, the type is resolved from its raw value
        // through ProfileType.fromValue, the fourth info argument is null, and the payload comes
        // from the task.
        val profileData = ProfileDto(
            info = ProfileInfoDto(
                id = input.profileId,
                name = input.profileName,
                type = ProfileType.fromValue(input.profileType),
                null
            ),
            payload = taskData.payload
        )

        return LocationProfileAddDto(locationProfileData, profileData)
    }
}
