/*
 * Builds the edit of a location profile when its Single is requested. A profile stored as active
 * goes through restore, then save, then apply. Any other profile gets a failed result at once.
 * Only the active path is wrapped with hooks that run through the owner's hook executor.
 */
package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.withHooks as executeWithHooks
import pl.solberia.mimetec.domain.cmd.setExecution
import domain.task.result.TaskOptions
import app.dto.LocationProfileAddDto

/**
 * Edits the location profile if it is stored as active, otherwise reports a failed result.
 *
 * @see LocationProfileEdit
 */
class LocationProfileEditSingle(
    private val owner: LocationProfileEdit,
    private val payload: LocationProfileAddDto
) : Supplier<Single<TaskOptions>> {

    /**
     * The activity check runs when get() is called, not when the returned Single is subscribed.
     * For an inactive profile, no restore, apply or hook ever runs.
     */
    override fun get(): Single<TaskOptions> = if (owner.profileDao.isActive(payload.profileId, ProfileType.LOCATION)) {
        performEditProfile()
    } else {
        Single.just(
            TaskOptions(
                true,
                false,
                ProfileDoesNotExistException.message
            )
        )
    }

    /**
     * Order matters here. The save runs only after restoreProfile completes, and the apply is
     * subscribed only after that. So an error while restoring skips both the save and the apply,
     * and the chain ends in that error. The call to applyProfile(...) itself happens while the
     * chain is being built.
     */
    private fun performEditProfile(): Single<TaskOptions> = owner.removeLocationProfile.restoreProfile()
        .doOnComplete(LocationProfileSaveAction(owner, payload.profileData.profile))
        .andThen(owner.applyLocationProfile.applyProfile(payload.locationProfileData))
        .andThen(Single.just(TaskOptions(true, true, null)))
        .let {
            // Success hooks save the profile flagged true and remove its record, then re-evaluate
            // location state; failure hooks save it flagged false and remove the profile.
            it.executeWithHooks(
                owner.hookExecutor,
                create(Hook.SUCCESS).apply { setExecution(LocationProfileEditHook1(owner, payload)) },
                create(Hook.SUCCESS).apply { setExecution(LocationProfileEditHook2(owner, payload)) },
                createDeferred(Hook.SUCCESS) { owner.handleLocationState() },
                create(Hook.FAILED).apply { setExecution(LocationProfileEditHook4(owner, payload)) },
                create(Hook.FAILED).apply { setExecution(LocationProfileEditHook5(owner, payload)) },
            )
        }
}
