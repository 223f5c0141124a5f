/*
 * Second step of the TASK path: ignores the String passed in and adds the payload profile through
 * the owner's addRestrictionProfile.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

class AppRestrictionAddMapper(
	
	val `owner`: AppRestrictionProfileReaction,
	
	val `data`: AppRestrictionProfileAddData
	) : Function<String, Single<String>> {
	public override fun apply(`it`: String): Single<String> = owner.`addRestrictionProfile`.`addProfile`(data)
	}
