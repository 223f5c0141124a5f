/*
 * Removes the record for the payload's profileData through the editor's profileDao, the edit-flow
 * counterpart of AddAsNewProfileStep3.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

internal class EditProfileStep6(
	private val editor: AppRestrictionProfileEdit,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		editor.profileDao.removeProfileRecord(data.profileData)
	}
}
