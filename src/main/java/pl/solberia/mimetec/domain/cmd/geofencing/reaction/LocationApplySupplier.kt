package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.dto.LocationProfileAddDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.device.restart.MultiRunnable
import pl.solberia.mimetec.domain.application.uninstall.UninstallPolicyRunnable

/**
 * The geofencing location reaction, as [WallpaperApplySupplier] is the wallpaper one: a profile
 * already stored under this id only takes the geofencing source; otherwise a task-sourced location
 * profile is removed before the new one is applied, and a geofencing-sourced one is left as it is.
 */
internal class LocationApplySupplier(
    val reaction: LocationReaction,
    val payload: LocationProfileAddDto,
) : Supplier<Completable> {
    override fun get(): Completable {
        val profileDao = reaction.profileDao
        val type = ProfileType.LOCATION
        if (profileDao.getProfile(payload.profileData.info.id, type) != null) {
            return Completable.fromAction { profileDao.replaceSource(payload.profileData.info, ProfileSource.GEOFENCING) }
        }
        return when (profileDao.getSource(type)) {
            ProfileSource.TASK -> reaction.removeLocationProfile.restoreProfile()
                .andThen(reaction.applyLocationProfile.applyProfile(payload.locationProfileData))
                .doOnComplete(MultiRunnable(2, reaction, payload))
            ProfileSource.GEOFENCING -> Completable.complete()
            else -> reaction.applyLocationProfile.applyProfile(payload.locationProfileData)
                .doOnComplete(UninstallPolicyRunnable(1, reaction, payload))
        }
    }
}
