/*
 * Runs every geofencing action in a list through lookup and execution, and completes once all of
 * them have finished.
 */
package app.action

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable

class ActionProcessor(
    val repo: GeofencingRepository,
    val factory: ActionHandlerFactory
) {

    fun processActions(actions: List<GeofencingActionData>): Completable {

        return Observable.fromIterable(actions)
            .flatMapCompletable { a ->
                return@flatMapCompletable CompletableOnErrorComplete(
                    MaybeFromCallable<GeofencingActionData>(ActionLookup(this, a))
                        .flatMapCompletable(ActionRunMapper(this))
                , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            }

    }

}
