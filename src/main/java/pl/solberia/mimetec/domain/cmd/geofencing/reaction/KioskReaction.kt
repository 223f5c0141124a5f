/*
 * Handles the kiosk-profile command by deferring a kiosk task built from this handler and the
 * payload. It emits a fixed TaskOptions once that task completes, and the error mapper turns
 * failures into a TaskOptions value instead of an error. It exposes profileDao, removeKiosk and
 * applyKioskProfile for the task. It also inherits ProfileInfoSaver, whose saveProfileInfo
 * SwitchRunnable calls on it.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofenceReactionExceptionMapper as KioskErrorMapper
import app.action.ProfileInfoSaver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import kiosk.actions.DisableKioskUseCase
import solvavio.KioskAddProcessor
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingKioskProfile as KioskReactionTask

internal class KioskReaction constructor(
    val profileDao: ProfileRepository,
    val removeKiosk: DisableKioskUseCase,
    val applyKioskProfile: KioskAddProcessor
) : ProfileInfoSaver(profileDao), CommandHandler<KioskProfileAddData> {

    override val group = Group.KIOSK

    /**
     * Deferring means the task object is created anew for each subscription rather than when
     * invoke is called.
     */
    override fun invoke(payload: KioskProfileAddData): Single<TaskOptions> {
        return CompletableDefer(KioskReactionTask(this, payload))
                .andThen(Single.just(TaskOptions(false, true, null)))
                .onErrorReturn(KioskErrorMapper())
    }
}
