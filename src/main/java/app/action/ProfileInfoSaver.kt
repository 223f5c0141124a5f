/*
 * Base class that gives subclasses one way to store profile info: it always passes overwrite =
 * true and marks the source as GEOFENCING.
 */
package app.action

import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

abstract class ProfileInfoSaver(private val profileDao: ProfileRepository) {
    fun saveProfileInfo(info: ProfileInfoDto) {
        profileDao.saveProfile(
                overwrite = true,
                profile = info,
                source = ProfileSource.GEOFENCING
        )
    }
}
