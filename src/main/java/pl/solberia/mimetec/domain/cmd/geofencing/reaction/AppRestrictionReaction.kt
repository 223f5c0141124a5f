/*
 * Handles the app-restriction profile command by deferring a restriction task built from this
 * handler and the payload. Once that task completes, it emits a fixed TaskOptions. Errors are
 * turned into a TaskOptions value by an error mapper built with 0, so the returned Single carries
 * failures as a value instead of erroring. The class also serves as a GeofenceProfileBase: it
 * reports APP_RULES as its type and reads the active profile from the restriction repository.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ErrorMessageMapper as AppRestrictionErrorMapper
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingApplyRestriction as AppRestrictionReactionTask
import profile.apply.GeofenceProfileBase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile
import pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import profile.model.ProfileDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

internal class AppRestrictionReaction constructor(
    profileDao: ProfileRepository,
    val delRestrictionProfile: DelRestrictionProfile,
    val addRestrictionProfile: AddRestrictionProfile,
    val restrictionsRepo: AppRestrictionRepo
) : GeofenceProfileBase(profileDao), CommandHandler<AppRestrictionProfileAddData> {

    override fun getProfileType() = ProfileType.APP_RULES

    override val group = Group.APP_RESTRICTION_PROFILE

    /**
     * Null when the repository returns no profile, because profileData is read through a safe
     * call.
     */
    override fun findActiveProfile(): ProfileDto? {
        return restrictionsRepo.getProfile()?.profileData
    }

    /**
     * CompletableDefer creates the task only on subscription, so each subscriber runs a fresh
     * task. The success value follows only after that task completes.
     */
    override fun invoke(payload: AppRestrictionProfileAddData): Single<TaskOptions> {
        return CompletableDefer(AppRestrictionReactionTask(this, payload))
            .andThen(Single.just(TaskOptions(false, true, null)))
            .onErrorReturn(AppRestrictionErrorMapper(0))
    }
}
