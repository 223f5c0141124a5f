package profile

import app.action.GeofencingRepository
import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

/**
 * Removes what profiles of one type leave on the device (kiosk images, wallpaper files) once no
 * profile of that type is stored or applied by an active geofencing action.
 */
abstract class ProfileHandler(
    private val profileDao: ProfileRepository,
    private val geofencingRepo: GeofencingRepository
) {
    abstract val profileType: ProfileType

    abstract fun cleanUp(): Completable

    /**
     * Checked when subscribed, so a profile removed just before still counts as gone.
     */
    fun execute(): Completable = Completable.defer {
        if (profileDao.hasProfileType(profileType) || geofencingRepo.hasProfile(profileType)) {
            Completable.complete()
        } else {
            cleanUp()
        }
    }
}
