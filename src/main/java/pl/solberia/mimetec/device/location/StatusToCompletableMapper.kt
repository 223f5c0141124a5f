/*
 * Chooses the follow-up work for a status. Enabled runs PelleTiaAlarmAction with 1, and every
 * Failure, Timeout included, runs LocationInteractionAction. The when is exhaustive over the
 * sealed hierarchy, so a new top-level status needs a branch.
 */
package pl.solberia.mimetec.device.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaAlarmAction

internal class StatusToCompletableMapper(private val owner: LocationAccuracyCheck) : Function<GetLocationHighAccuracyStatus.LocationStatus, Completable> {
    override fun apply(status: GetLocationHighAccuracyStatus.LocationStatus): Completable = when (status) {
        is GetLocationHighAccuracyStatus.LocationStatus.Enabled -> Completable.fromAction(PelleTiaAlarmAction(1, owner))

        is GetLocationHighAccuracyStatus.LocationStatus.Failure -> Completable.fromAction(LocationInteractionAction(owner))
    }
}
