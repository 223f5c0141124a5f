/*
 * Handles a zone-change command by trying to send it. If sending fails, it stores the change in
 * the repository instead of failing the command.
 */
package app.geofence

import app.action.GeofencingRepository
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class GeofencingZoneChangedHandler(
    val sender: ZoneChangeSender,
    val geofencingRepo: GeofencingRepository
) : CommandHandler<GeofencingZoneChangedData> {

    override val group = Group.NONE

    override fun invoke(payload: GeofencingZoneChangedData): Single<TaskOptions> {
        // CompletableResumeNext swallows any send error and switches to the completable from
        // ZoneChangeErrorMapper, which saves the payload. The Single's result then comes from the
        // callable once the send or the save completes.
        return CompletableResumeNext(
            sender.sendZoneChange(payload),
            ZoneChangeErrorMapper<Any, Any>(this, payload)
        )
            .andThen(SingleFromCallable(ZoneChangeObserver()))
    }
}
