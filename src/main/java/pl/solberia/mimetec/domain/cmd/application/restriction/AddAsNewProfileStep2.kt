/*
 * When invoked, saves the profile's info through the add command's profileDao with flag true and
 * source TASK.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class AddAsNewProfileStep2(
	private val addProfile: AppRestrictionProfileAdd,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		addProfile.profileDao.saveProfile(true, data.profileData.info, ProfileSource.TASK)
	}
}
