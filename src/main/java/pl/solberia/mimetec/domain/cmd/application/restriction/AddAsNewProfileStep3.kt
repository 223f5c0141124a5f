/*
 * Removes the stored record for the payload's profileData through the add command's profileDao.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

internal class AddAsNewProfileStep3(
	private val addProfile: AppRestrictionProfileAdd,
	private val data: AppRestrictionProfileAddData
) : () -> Unit {

	override fun invoke() {
		addProfile.profileDao.removeProfileRecord(data.profileData)
	}
}
