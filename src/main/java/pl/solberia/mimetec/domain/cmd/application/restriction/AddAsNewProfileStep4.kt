/*
 * Saves the profile's info through profileDao with flag false and source TASK;
 * AddAsNewProfileStep2 makes the same call with true.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class AddAsNewProfileStep4(
	private val addProfile: AppRestrictionProfileAdd,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		addProfile.profileDao.saveProfile(false, data.profileData.info, ProfileSource.TASK)
	}
}
