/*
 * Command-argument parser that turns parsed wallpaper profile data into a ProfileInfoDto holding
 * its id, name and ProfileType, with the last field null and no image fields copied.
 */
package app.wallpaper

import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.wallpaper.GsonWallpaperProfileData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import profile.model.ProfileInfoDto

internal class ProfileDataMapper : CmdArgumentParser<GsonWallpaperProfileData, Any> {
    override val inputType: Class<GsonWallpaperProfileData> = GsonWallpaperProfileData::class.java

    override fun parse(data: GsonWallpaperProfileData, task: Task): Any {
        return ProfileInfoDto(
            data.profileId,
            data.profileName,
            ProfileType.fromValue(data.profileType),
            null
        )
    }


}
