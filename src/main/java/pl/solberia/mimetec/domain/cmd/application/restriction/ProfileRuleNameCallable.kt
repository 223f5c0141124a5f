/*
 * Returns the name of the first APP_RULES profile from the add command's profileDao, or an empty
 * string when there is no such profile or its info or name is null.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ProfileRuleNameCallable(private val addProfile: AppRestrictionProfileAdd) :
	Callable<String> {

	@Throws(Exception::class)
	override fun call(): String {
		val profileRule = addProfile.profileDao.getProfilesOfType(ProfileType.APP_RULES).firstOrNull()
		return profileRule?.info?.name ?: ""
	}
}
