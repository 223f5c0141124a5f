package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto

class LocationProfileEditHook5(
    private val owner: LocationProfileEdit,
    private val payload: LocationProfileAddDto
) : () ->
Unit {
    /**
     * Unlike LocationProfileDelHook2, the type is taken from the payload's profile.
     */
    override fun invoke() =
        owner.profileDao.removeProfile(
            payload.profileData.profile.id,
            payload.profileData.profile.type
        )
}
