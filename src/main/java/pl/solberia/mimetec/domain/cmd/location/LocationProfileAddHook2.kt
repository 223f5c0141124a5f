package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto

class LocationProfileAddHook2(
    private val owner: LocationProfileAdd,
    private val payload: LocationProfileAddDto
) : () -> Unit {
    /**
     * The whole profileData goes to removeProfileRecord, not only its profile.
     */
    override fun invoke() = owner.profileDao.removeProfileRecord(
        payload.profileData
    )
}
