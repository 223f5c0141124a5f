/*
 * Chooses the removal flow for a location profile from the stored LOCATION source, which is read
 * each time get runs. Unregistered or task-sourced profiles are restored and followed by five
 * SUCCESS hooks. Geofencing-sourced ones only lose their stored record.
 */
package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import kotlin.NoWhenBranchMatchedException
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import profile.model.ProfileInfoDto
import domain.task.result.TaskOptions
import pl.solberia.mimetec.domain.cmd.location.LocationProfileDelHook1 as RemoveProfileHook1
import pl.solberia.mimetec.domain.cmd.location.LocationProfileDelHook2 as RemoveProfileHook2
import pl.solberia.mimetec.domain.cmd.location.LocationProfileDelHook3 as LocationProfileRemoveHook1
import pl.solberia.mimetec.domain.cmd.location.LocationProfileDelHook4 as RemoveProfileHook4
import pl.solberia.mimetec.domain.cmd.location.LocationProfileDelHook5 as RemoveProfileHook5

class LocationProfileRemoveSupplier(val handler: LocationProfileRemove, val payload: ProfileInfoDto) : Supplier<Single<TaskOptions>> {
    override fun get(): Single<TaskOptions> {
        val source = handler.profileDao.getSource(ProfileType.LOCATION)

        return when (source) {
            null, ProfileSource.TASK -> {
                // The success options (true, true, null) follow only a completed restoreProfile.
                // Unlike the add flow, no FAILED or ALWAYS hook is attached here.
                val completable = handler.removeLocationProfile.restoreProfile()
                    .andThen(Single.just(TaskOptions(true, true, null)))
                val hook = Hook.SUCCESS
                val firstHook = create(hook)
                firstHook.setExecution(RemoveProfileHook1(handler, payload))
                val secondHook = create(hook)
                secondHook.setExecution(RemoveProfileHook2(handler, payload))
                // Hooks three and four are deferred and take only the handler, while hooks one and
                // two also receive the payload.
                val thirdHook = createDeferred(hook, LocationProfileRemoveHook1(handler))
                val fourthHook = createDeferred(hook, RemoveProfileHook4(handler))
                val fifthHook = create(hook)
                fifthHook.setExecution(RemoveProfileHook5(handler))
                completable.withHooks(handler.hookExecutor, firstHook, secondHook, thirdHook, fourthHook, fifthHook)
            }

            // Any ProfileSource other than these handled values throws inside get, and SingleDefer
            // then fails the Single with NoWhenBranchMatchedException.
            ProfileSource.GEOFENCING -> {
                // Kind 0 of LocationProfileRemoveAction deletes the record by the payload's id and
                // type. No restore and no hooks run.
                CompletableFromAction(LocationProfileRemoveAction(0, handler, payload))
                    .andThen(Single.just(TaskOptions(true, true, null)))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
