/*
 * Reads one value when called, picked by type: 0 gives the sender's rogue AP list, 1 gives the id
 * list from the APN cache, and any other value gives a wallpaper profile name.
 */
package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.apn.ApnRepositoryHolder
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileAdd

internal class ProfileWallpaperCallable(val type: Int, val t: Any) : Callable<Any> {

    override fun call(): Any {
        return when (type) {
            0 -> (t as HttpMtpSender).localDao.rogueApList
            1 -> (t as ApnRepositoryHolder).databasePort.cache.listIds()
            else -> (t as WallpaperProfileAdd).profileDao.getProfilesOfType(ProfileType.WALLPAPER).firstOrNull()?.info?.name
                    ?: ""
        }
    }

}
