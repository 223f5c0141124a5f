package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

class LocationProfileAddHook4(
    private val owner: LocationProfileAdd,
    private val payload: LocationProfileAddDto
) : () -> Unit {
    /**
     * This is the same save as LocationProfileAddHook1, but with false as the first argument.
     */
    override fun invoke() = owner.profileDao.saveProfile(
        false,
        payload.profileData.profile,
        ProfileSource.TASK,
    )
}
