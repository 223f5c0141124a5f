package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

class LocationProfileAddHook1(
    private val owner: LocationProfileAdd,
    private val profileData: LocationProfileAddDto,
) : () -> Unit {

    /**
     * This differs from LocationProfileAddHook4 only in passing true as the first argument.
     */
    override fun invoke() = owner.profileDao.saveProfile(
        true,
        profileData.profileData.profile,
        ProfileSource.TASK,
    )

}
