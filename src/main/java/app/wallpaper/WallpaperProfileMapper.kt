/*
 * Command-argument parser that builds a full WallpaperProfileData from parsed fields, storing the
 * task's payload as the profile payload.
 */
package app.wallpaper

import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.wallpaper.GsonWallpaperProfileData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

internal class WallpaperProfileMapper : CmdArgumentParser<GsonWallpaperProfileData, Any> {

    /**
     * inputType names the class this parser accepts as input.
     */
    override val inputType: Class<GsonWallpaperProfileData> = GsonWallpaperProfileData::class.java

    override fun parse(data: GsonWallpaperProfileData, task: Task): Any {
        val info = ProfileInfoDto(
            data.profileId,
            data.profileName,
            ProfileType.fromValue(data.profileType),
            null
        )

        // Null or blank image names become null, e.g. "  " gives null, and a missing scaleImage
        // defaults to false.
        return WallpaperProfileData(
            profileData = ProfileDto(info = info, payload = task.payload),
            homeImage = data.homeImage?.takeIf { it.isNotBlank() },
            lockImage = data.lockImage?.takeIf { it.isNotBlank() },
            scaleImage = data.scaleImage ?: false
        )
    }

}
