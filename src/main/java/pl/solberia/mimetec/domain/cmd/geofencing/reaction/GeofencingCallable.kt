package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile

/** Loads the value selected by [branch] from [targetMe]; may be null. */
internal class GeofencingCallable(@JvmField val branch: Int, @JvmField val targetMe: Any) : Callable<Any?> {

    override fun call(): Any? = when (branch) {
         // A null result, for example when no wallpaper is stored, makes Maybe.fromCallable
         // complete empty.
         0 -> with(targetMe as WallpaperReaction) { wallpaperProfileRepo.profileData }
        else -> with(targetMe as EnableKioskProfile) { repo.getData() }
    }
}
