/*
 * Deferred call that saves the captured profile's id with true and source TASK, the same call the
 * add command's first SUCCESS hook makes.
 */
package pl.solberia.mimetec.domain.cmd.apn

import apn.profile.ApnProfileDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class ApnProfileEditSaveAction(
    private val cmd: ApnCommand,
    private val profile: ApnProfileDto
) : Function0<Unit> {
    override fun invoke() {
        cmd.profileDao.saveProfile(true, profile.profileData.id, ProfileSource.TASK)
    }
}
