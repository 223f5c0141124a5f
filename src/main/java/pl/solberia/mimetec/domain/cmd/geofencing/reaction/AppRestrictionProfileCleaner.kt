package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

class AppRestrictionProfileCleaner(
	
	val `owner`: AppRestrictionProfileReaction,
	
	val `data`: AppRestrictionProfileAddData
	) : Consumer<String> {
	/**
	 * Runs after the new restriction profile is added. It deletes the stored status of every APP_RULES
	 * profile, then saves the new profile's info.
	 */
	public override fun accept(`it`: String) {
		owner.`profileDao`.getProfilesOfType(ProfileType.APP_RULES).forEach {
			owner.`profileDao`.addProfile(it.`info`)
		}
		owner.`saveProfileInfo`(data.profileData.info)
	}
	}
