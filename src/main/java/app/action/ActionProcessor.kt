package app.action

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete as l_2
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable as i_2

class ActionProcessor(
    val repo: GeofencingRepository,
    val factory: ActionHandlerFactory
) {

    fun processActions(actions: List<GeofencingActionData>): Completable {

        // Each action gets its own inner chain; completion waits for all of them, and an empty
        // list completes immediately.
        return Observable.fromIterable(actions)
            .flatMapCompletable { a ->
                return@flatMapCompletable l_2(
                    i_2<GeofencingActionData>(ActionLookup(this, a))
                        .flatMapCompletable(ActionRunMapper(this))
                , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            }

    }

}
