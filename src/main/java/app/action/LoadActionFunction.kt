/*
 * Turns a uuid into a Completable that loads the stored action, picks the executor for its type
 * from the factory, runs it, and then deletes the stored action. Nothing happens until
 * subscription, and any error ends the chain as a normal completion.
 */
package app.action

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

internal class LoadActionFunction(private val owner: GeofencingActionService) : Function<String, Completable> {
    /**
     * A null lookup gives an empty Maybe, so the result completes without running or deleting
     * anything.
     */
    override fun apply(uuid: String): Completable = Maybe.fromCallable<GeofencingActionData> { owner.repo.findAction(uuid) }
            .flatMapCompletable { action ->
                val actionType = action.type
                // Deletion is chained with andThen, so it runs only after the executor completes;
                // if any step fails, onErrorComplete swallows the error and the action stays
                // stored.
                owner.factory.run {
                    Single.fromCallable<ActionExecutor> {
                        // This when has no else branch, so any new action type must get a branch
                        // here before this compiles.
                        when (actionType) {
                            GeofencingActionType.DEACTIVATE -> deactivateLazy.value
                            GeofencingActionType.WIPE -> wipeLazy.value
                            GeofencingActionType.APPLY_POLICY -> policyApplyLazy.value
                            GeofencingActionType.LOST_MODE -> pelleTiaLazy.value
                            GeofencingActionType.APPLY_PROFILE -> profileApplyLazy.value
                        }
                    }
                }.flatMapCompletable { handler -> handler.execute(action) }
                        .andThen(Completable.fromAction { owner.repo.deleteAction(action.uuid) })
            }
            .onErrorComplete()
}
