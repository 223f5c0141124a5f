/*
 * Turns the data recovery policy into the startup recovery chain for a database error. Only
 * ALLOWED leads to recovery; any other policy re-emits the original error.
 */
package app.startup2

import app.realm.RealmCompletionLogger as RecoveryCompletion
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.database.domain.migration.MultiStepRunnable
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy

class RecoveryPolicyMapper(
    private val throwable: Throwable,
    private val owner: AppStartDependencies
) : Function<Any, Completable> {

    override fun apply(it: Any): Completable {
        val policy = it as DataRecoveryPolicy
        val result =
            if (policy == DataRecoveryPolicy.ALLOWED) {
                val recovery =
                    InitErrorRecoverySupplier(
                        throwable,
                        owner
                    )
                // Steps run in order on subscription: the recovery chosen by
                // InitErrorRecoverySupplier, the Completable from onDatabaseRecovered,
                // MultiStepRunnable(5, owner) as a completion side effect, and finally
                // RecoveryCompletion. A failure at any step skips the rest.
                val deferred = Completable.defer(recovery)
                // onDatabaseRecovered() is called here while the chain is built, but the
                // Completable it returns runs only after the recovery completes.
                val recovered = deferred.andThen(owner.onDatabaseRecovered())
                val completed = recovered.doOnComplete(MultiStepRunnable(5, owner))
                val completion = RecoveryCompletion()
                completed.andThen(io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(completion))
            } else {
                Completable.error(throwable)
            }
        return result
    }
}
