package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class EditProfileStep5(
	private val editor: AppRestrictionProfileEdit,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		// Records the profile as applied after a successful edit; step 7 records it not applied.
		editor.profileDao.saveProfile(true, data.profileData.info, ProfileSource.TASK)
	}
}
