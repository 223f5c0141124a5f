/*
 * Builds the Completable for post-update tasks each time get is called. It reads the first status
 * once and maps it to a run-or-skip flag. When the flag is set, it returns a deferred
 * version-gated policy update that runs RunTasksCompletedAction on completion. Otherwise it
 * returns an already completed Completable.
 */
package app.startup2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.SolberiaStatus
import app.policy5.VersionGatedPolicyUpdate
import update.ProgetStatusMapper
import update.RunTasksCompletedAction

class DeactivationCheckSupplier(private val owner: AppStartDependencies) : Supplier<Completable> {

    override fun get(): Completable {
        val runTasksAfterUpdate = owner.runTasksAfterUpdate.get()
        // Blocks until the first status is known; a missing status counts as deactivated
        val shouldRun = runTasksAfterUpdate.statusSource.statusStream()
            .firstElement()
            .defaultIfEmpty(SolberiaStatus.DEACTIVATED)
            .map(ProgetStatusMapper)
            .blockingGet()
        val result: Completable
        if (shouldRun) {
            val policyUpdate =
                VersionGatedPolicyUpdate(
                    runTasksAfterUpdate.policyUpdater,
                    runTasksAfterUpdate.versionInfo
                )
            // Deferring builds the policy update only on subscription, and the completion action
            // runs only if that update finishes without error.
            val deferred = Completable.defer(policyUpdate)
            result = deferred.doOnComplete(RunTasksCompletedAction(runTasksAfterUpdate))
        } else {
            result = Completable.complete()
        }
        return result
    }
}
