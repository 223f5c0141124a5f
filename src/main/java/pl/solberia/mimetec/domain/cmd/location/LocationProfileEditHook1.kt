package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

class LocationProfileEditHook1(
    private val owner: LocationProfileEdit,
    private val payload: LocationProfileAddDto
) : () -> Unit {

    /**
     * This makes the same call as LocationProfileAddHook1, with flag true and source TASK.
     */
    override fun invoke() = owner.profileDao.saveProfile(
        true,
        payload.profileData.profile,
        ProfileSource.TASK,
    )


}
