package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class EditProfileStep5(
	private val editor: AppRestrictionProfileEdit,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		// Marks the profile as updating before it is saved; step 7 clears it.
		editor.profileDao.saveProfile(true, data.profileData.info, ProfileSource.TASK)
	}
}
