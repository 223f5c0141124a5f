package app.pelletia

import app.action.ActionHandler
import app.action.ActionProfile
import app.action.GeofencingActionData
import app.task.Task
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.TaskQueue
import zenrenia.DataCallable
import zenrenia.ListFlattener

/**
 * Counterpart of ProfileApplyAction: queues one revoke task per geofencing profile, in the list's
 * order, with the task ids that follow the apply ones (-341 to -346).
 */
class ProfileRevokeAction(@JvmField val taskExecutor: TaskQueue) : ActionHandler {

    override fun execute(action: GeofencingActionData): Completable =
        Maybe.fromCallable<List<ActionProfile>>(DataCallable(action))
            .flatMapObservable(ListFlattener)
            .concatMapCompletableDelayError { profile ->
                val task = when (profile.profileType) {
                    ProfileType.WALLPAPER -> Task(-341, "internal.geofencing.profile.wallpaper.revoke", profile.serializedData)
                    ProfileType.LOCATION -> Task(-342, "internal.geofencing.profile.location.revoke", profile.serializedData)
                    ProfileType.APP_RULES -> Task(-343, "internal.geofencing.profile.app.rules.revoke", profile.serializedData)
                    ProfileType.KIOSK -> Task(-344, "internal.geofencing.profile.kiosk.revoke", profile.serializedData)
                    ProfileType.FILES -> Task(-345, "internal.geofencing.profile.files.revoke", profile.serializedData)
                    ProfileType.CONTACTS -> Task(-346, "internal.geofencing.profile.contacts.revoke", profile.serializedData)
                    else -> null
                }
                // Unsupported types are skipped, as in ProfileApplyAction.
                task?.let { taskExecutor.enqueueCompletable(it) } ?: Completable.complete()
            }
}
