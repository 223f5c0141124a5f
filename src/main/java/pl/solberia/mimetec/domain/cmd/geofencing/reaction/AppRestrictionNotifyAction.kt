/*
 * Runs after the add completes on the non-task path and saves the added profile's info through the
 * owner's saveProfileInfo.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

class AppRestrictionNotifyAction(
	
	val `owner`: AppRestrictionProfileReaction,
	
	val `data`: AppRestrictionProfileAddData
	) : Action {
	public override fun run() {
		owner.`saveProfileInfo`(data.profileData.info)
	}
	}
