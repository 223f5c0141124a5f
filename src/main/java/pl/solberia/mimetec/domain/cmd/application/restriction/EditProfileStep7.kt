package pl.solberia.mimetec.domain.cmd.application.restriction

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class EditProfileStep7(
	private val editor: AppRestrictionProfileEdit,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		// Clears the updating flag that step 5 set for the same profile info.
		editor.profileDao.saveProfile(false, data.profileData.info, ProfileSource.TASK)
	}
}
