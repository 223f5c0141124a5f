/*
 * Handles profiles of the wallpaper type, passing its repositories to the base handler. Its
 * cleanup runs an anti-fraud task step.
 */
package pl.solberia.mimetec.domain.wallpaper

import app.action.GeofencingRepository
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.antifraud.AntiFraudTaskRunnable
import profile.ProfileHandler
import app.repository.ProfileRepository
import app.services.FileStorage

class WallpaperProfile(
    profileDao: ProfileRepository,
    geofencingRepo: GeofencingRepository,
    val fileManagementApi: FileStorage
) : ProfileHandler(profileDao, geofencingRepo) {
    override fun getProfileType() = ProfileType.WALLPAPER

    /**
     * Nothing runs until the returned Completable is subscribed, and each subscription runs the
     * step again.
     */
    override fun getCleanup(): Completable = Completable.fromAction(AntiFraudTaskRunnable(3, this))
}

/** This profile handler under the name the wallpaper-profile delete command's factory gives it (its removeWallpaperFiles step). */
typealias RemoveWallpaperFiles = WallpaperProfile
