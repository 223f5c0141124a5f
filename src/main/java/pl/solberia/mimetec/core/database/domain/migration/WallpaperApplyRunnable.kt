package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction2
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

/**
 * Shared action; the one kind its caller passes (1, after a geofencing wallpaper was applied)
 * records the applied profile's info with the geofencing source, as the other reactions do once
 * their profile is added.
 */
class WallpaperApplyRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Action {
    override fun run() {
        (first as WallpaperReaction2).saveProfileInfo((second as WallpaperProfileData).profileData.info)
    }
}
