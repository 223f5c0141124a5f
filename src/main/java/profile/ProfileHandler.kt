package profile

import app.action.GeofencingRepository
import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

/**
 * Removes the files that the profiles of one type keep on the device (kiosk images, wallpapers).
 * Subclasses name the type and the cleanup.
 */
abstract class ProfileHandler(
    val profileDao: ProfileRepository,
    val geofencingRepo: GeofencingRepository,
) {
    abstract fun getProfileType(): ProfileType

    abstract fun getCleanup(): Completable

    /**
     * Runs the cleanup at subscription time, unless a stored profile or a geofencing action still
     * holds a profile of this type, whose files are kept.
     */
    fun execute(): Completable = Completable.defer {
        val type = getProfileType()
        if (profileDao.hasProfileType(type) || geofencingRepo.hasProfile(type)) Completable.complete()
        else getCleanup()
    }
}
