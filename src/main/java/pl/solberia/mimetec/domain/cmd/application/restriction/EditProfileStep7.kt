package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class EditProfileStep7(
	private val editor: AppRestrictionProfileEdit,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		// Records the profile as not applied after a failed edit.
		editor.profileDao.saveProfile(false, data.profileData.info, ProfileSource.TASK)
	}
}
