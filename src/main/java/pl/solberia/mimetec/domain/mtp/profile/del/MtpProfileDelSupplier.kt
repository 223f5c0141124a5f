/*
 * Builds the result of an MTP profile deletion when a subscriber arrives. A chain runs four steps
 * in order: it resets databasePort.logger through MtpProfileDelAction, stops MTP observation,
 * calls enablePelleTia with every ActionType value, and then emits TaskOptions(true, true, null).
 * withHooks attaches three Hook.ALWAYS hooks to that chain through hookExecutor. One adds the
 * payload profile to the repository, one removes it by id and type, and one clears all MTP
 * notifications.
 */
package pl.solberia.mimetec.domain.mtp.profile.del

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.install3.SingleUtils
import domain.task.result.TaskOptions

class MtpProfileDelSupplier(
    private val mtpProfileDel: MtpProfileDel,
    private val payload: MtpProfileDelData
) : Supplier<Single<TaskOptions>> {
    override fun get(): Single<TaskOptions> {
        // An unsupported device returns a ready result at once, so no hook is created and neither
        // the profile repository nor the notifications are touched.
        if (!mtpProfileDel.supported) {
            val just = SingleUtils.justResult(
                true,
                false,
                "Mtp profile is unsupported on Android below 7"
            )

            return just
        }

        val deleteProfile = Completable.fromAction(MtpProfileDelAction(mtpProfileDel))
            .doOnComplete {
                // This runs only if the reset completed, so an exception from reset skips
                // stopObserving and every later step.
                mtpProfileDel.mtpObservers.stopObserving()
            }
            .andThen(mtpProfileDel.pelleTia.enablePelleTia(*ActionType.values()))
            .andThen(Single.just(TaskOptions(true, true, null)))

        // restore profile
        val restoreProfileHook = create(Hook.ALWAYS)
        restoreProfileHook.setExecution {
            mtpProfileDel.profileDao.addProfile(payload.profileInfo)
        }
        val removeProfileHook = create(Hook.ALWAYS)
        removeProfileHook.setExecution {
            mtpProfileDel.profileDao.removeProfile(payload.profileInfo.id, payload.profileInfo.type)
        }

        return deleteProfile
            .withHooks(
                mtpProfileDel.hookExecutor,
                restoreProfileHook,
                removeProfileHook,
                createDeferred(Hook.ALWAYS) {
                    mtpProfileDel.notificationApi.clearAllMtpNotifications()
                }
            )
    }
}
