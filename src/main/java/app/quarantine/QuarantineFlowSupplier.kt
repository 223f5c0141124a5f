/*
 * Builds the quarantine send each time get is called. It loads recent entries, sends their results
 * as one batch and then runs a view update, unless the skip check returns an already completed
 * Completable.
 */
package app.quarantine

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import lanravel.ViewUpdateAction
import java.util.Date

class QuarantineFlowSupplier(private val owner: QuarantineSendSpecification) : Supplier<Completable> {
    override fun get(): Completable {
        val repo = owner.sendSpecification.repo
        // Nothing to send while the last sync is not due yet
        if (repo.getFailureCount() == repo.getAttemptCount()) {
            val date: Date? = repo.getLastSyncTime()
            // A null last sync time never skips the send.
            if (date != null && !repo.isSyncDueAt(date)) {
                return Completable.complete()
            }
        }
        return Single.fromCallable(CalendarRepoCallable(owner)).flatMapCompletable(QuarantineListSender(owner)).doOnComplete(ViewUpdateAction(2, owner))
    }
}
