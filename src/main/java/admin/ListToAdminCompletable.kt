/*
 * Maps each emitted list to a Completable that runs an ActionRunnable, built from 1, the provider
 * and that list, once per subscription.
 */
package admin

import app.actions.ActionRunnable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ListToAdminCompletable(private val source: AdminRepoProvider) :
    Function<List<String?>, io.reactivex.rxjava3.core.Completable> {
    override fun apply(list: List<String?>): io.reactivex.rxjava3.core.Completable =
        CompletableFromAction(ActionRunnable(1, source, list))
}
