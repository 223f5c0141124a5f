/*
 * Compares a new status with the stored one, sends it if needed, and always goes on to schedule
 * the next check.
 */
package app.root

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.application.restriction.del.afw.TaskCallable
import pl.solberia.mimetec.domain.mtp.RootActionContext
import pl.solberia.mimetec.domain.root.SecurityStatusCode

class RootStatusChecker(
    val rootDataRepo: RootDataRepo,
    val calendarApi: DateTimeFormatter,
    val sendRootData: RootDataSync,
    val rootCheckScheduler: RootCheckScheduler,
    val handleRootMtp: RootActionContext
) {
    /**
     * If TaskCallable yields nothing, a SAFE status with a null description is used as the
     * baseline. A status from RootStatusEvaluator has a non-null check list, so it differs from
     * this baseline and is sent.
     */
    fun syncStatus(rootStatus: RootStatus): Completable {
        // The always-true predicate swallows every error from loading, comparing or sending. As a
        // result, nextCheck runs after both success and failure.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<RootStatus>(TaskCallable(3, this) as java.util.concurrent.Callable<RootStatus>)
                .defaultIfEmpty(RootStatus(SecurityStatusCode.SAFE, System.currentTimeMillis(), null))
                .flatMapCompletable(StatusSendFlow(this, rootStatus))
        , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue()).andThen(rootCheckScheduler.nextCheck())
    }
}
