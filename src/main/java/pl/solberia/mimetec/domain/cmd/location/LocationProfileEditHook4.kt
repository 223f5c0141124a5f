package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

class LocationProfileEditHook4(
    private val owner: LocationProfileEdit,
    private val payload: LocationProfileAddDto
) : () -> Unit {
    /**
     * This is like LocationProfileEditHook1 but passes false as the first argument.
     */
    override fun invoke() = owner.profileDao.saveProfile(
        false,
        payload.profileData.profile,
        ProfileSource.TASK,
    )
}
