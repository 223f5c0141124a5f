/*
 * Deletes the profile through the delete command's profileDao, using the id and type taken from
 * the payload's info.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

internal class RemoveRestrictionsStep3(
	private val del: AppRestrictionProfileDel,
	private val data: AppRestrictionProfileDelData
) : () -> Any? {
	override fun invoke() {
		del.profileDao.removeProfile(data.profileData.info.id, data.profileData.info.type)
	}
}
