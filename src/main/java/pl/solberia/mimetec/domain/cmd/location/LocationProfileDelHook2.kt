package pl.solberia.mimetec.domain.cmd.location

import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove as LocationProfileDel
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class LocationProfileDelHook2(
    private val owner: LocationProfileDel,
    private val payload: ProfileInfoDto
) : () -> Unit {

    /**
     * The type is fixed to LOCATION here, whatever type the payload carries.
     */
    override fun invoke() =
        owner.profileDao.removeProfile(
            payload.id,
            ProfileType.LOCATION
        )
}
