/*
 * Handles APP_RESTRICTION_PROFILE commands by applying an app-restriction profile. The helper
 * classes in this package get this instance as owner and use its repository, its add and delete
 * use cases and its inherited saveProfileInfo.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.ProfileInfoSaver
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile
import pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

class AppRestrictionProfileReaction(
	val `addRestrictionProfile`: AddRestrictionProfile,
	val `delRestrictionProfile`: DelRestrictionProfile,
	val `profileDao`: ProfileRepository
	) : ProfileInfoSaver(profileDao), CommandHandler<AppRestrictionProfileAddData> {
	public override val `group`: Group = Group.APP_RESTRICTION_PROFILE
	/**
	 * defer builds the chain again on every subscription, so the repository lookups run at
	 * subscribe time. Success yields TaskOptions(false, true, null), and errors become a result
	 * instead of failing.
	 */
	public override fun invoke(`payload`: AppRestrictionProfileAddData): Single<TaskOptions> = Completable.defer(AppRestrictionActionSupplier(this, payload))
		.andThen(Single.just(TaskOptions(false, true, null)))
		.onErrorReturn(GeofenceReactionErrorMapper())
	}
