/*
 * Turns the profiles in a geofencing action's data into queued tasks. The list is read on each
 * subscription through DataCallable and flattened by ListFlattener. Each profile is then mapped to
 * a TaskQueue enqueue Completable that carries the profile's serialized data unchanged.
 */
package zenrenia

import app.action.ActionExecutor
import app.action.ActionProfile
import app.action.GeofencingActionData
import app.task.Task
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.TaskQueue

class ProfileApplyAction(
    @JvmField val taskExecutor: TaskQueue
) : ActionExecutor {

    override fun execute(data: GeofencingActionData): Completable {
        // A null list makes the Maybe complete empty, and an empty list yields no items, so either
        // way nothing is enqueued. Profiles are handled in list order, and each enqueue is
        // subscribed only after the previous one completes. Because errors are delayed, a failing
        // enqueue does not stop the remaining profiles, and the error is signalled once all of
        // them are processed.
        return Maybe.fromCallable<List<ActionProfile>>(DataCallable(data))
            .flatMapObservable(ListFlattener)
            .concatMapCompletableDelayError { profile ->
                val profileType = profile.profileType
                val serializedProfile = profile.serializedData
                // Each supported type maps to its own negative task id and name. For example, a
                // KIOSK profile becomes Task(-338, "internal.geofencing.profile.kiosk.apply",
                // serializedData).
                when (profileType) {
                    ProfileType.APP_RULES -> {
                        taskExecutor
                            .enqueueCompletable(
                                Task(
                                    -337,
                                    "internal.geofencing.profile.app.rules.apply",
                                    serializedProfile
                                )
                            )
                    }
                    ProfileType.CONTACTS -> {
                        taskExecutor
                            .enqueueCompletable(
                                Task(
                                    -340,
                                    "internal.geofencing.profile.contacts.apply",
                                    serializedProfile
                                )
                            )
                    }
                    ProfileType.FILES -> {
                        taskExecutor
                            .enqueueCompletable(
                                Task(
                                    -339,
                                    "internal.geofencing.profile.files.apply",
                                    serializedProfile
                                )
                            )
                    }
                    ProfileType.KIOSK -> {
                        taskExecutor
                            .enqueueCompletable(
                                Task(
                                    -338,
                                    "internal.geofencing.profile.kiosk.apply",
                                    serializedProfile
                                )
                            )
                    }
                    ProfileType.LOCATION -> {
                        taskExecutor
                            .enqueueCompletable(
                                Task(
                                    -336,
                                    "internal.geofencing.profile.location.apply",
                                    serializedProfile
                                )
                            )
                    }
                    ProfileType.WALLPAPER -> {
                        taskExecutor
                            .enqueueCompletable(
                                Task(
                                    -335,
                                    "internal.geofencing.profile.wallpaper.apply",
                                    serializedProfile
                                )
                            )
                    }
                    else -> {
                        // Any other profile type is skipped by completing at once, so it neither
                        // fails nor holds up the chain.
                        Completable.complete()
                    }
                }
            }
    }
}
