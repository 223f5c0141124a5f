package pl.solberia.mimetec.domain.cmd.location

import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove as LocationProfileDel
import profile.model.ProfileInfoDto

class LocationProfileDelHook1(
    private val owner: LocationProfileDel,
    private val payload: ProfileInfoDto
) : () ->
Unit {
    /**
     * The whole payload DTO is stored back through addProfile.
     */
    override fun invoke() = owner.profileDao.addProfile(
        payload
    )
}
