/*
 * Chooses, at subscription time, how an app-restriction profile is applied for a geofencing
 * reaction. The choice depends on whether the profile is already stored under APP_RULES and on
 * which source that type currently has.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

class AppRestrictionActionSupplier(
	
	val `owner`: AppRestrictionProfileReaction,
	
	val `payload`: AppRestrictionProfileAddData
	) : Supplier<Completable> {
	public override fun get(): Completable = if (owner.`profileDao`.getProfile(payload.profileData.info.id, ProfileType.APP_RULES) == null) {
	// A new profile follows the current APP_RULES source. TASK deletes payload.restrictionData,
	// then adds the profile and runs the cleaner. GEOFENCING changes nothing.
	when (owner.`profileDao`.`getSource`(ProfileType.APP_RULES)) {
		ProfileSource.TASK -> {
			// The add starts only after the delete succeeds, and AppRestrictionAddMapper ignores
			// the String the delete returns.
			owner.delRestrictionProfile(payload.restrictionData)
				.flatMap(AppRestrictionAddMapper(owner, payload))
				.doOnSuccess(AppRestrictionProfileCleaner(owner, payload))
				.ignoreElement()
		}
		
		ProfileSource.GEOFENCING -> {
			Completable.complete()
		}
		
		else -> {
			// Any other source value adds the profile. Its info is saved only after the add
			// completes, so a failed add saves nothing.
			owner.addRestrictionProfile.addProfile(payload).ignoreElement().doOnComplete(AppRestrictionNotifyAction(owner, payload))
		}
	}
} else {
	// Already stored: only the geofencing source is recorded for it.
	Completable.fromAction { owner.`profileDao`.replaceSource(payload.profileData.info, ProfileSource.GEOFENCING) }
}
	}
