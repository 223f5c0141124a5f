/*
 * For one action, picks a handler with SelectActionHandler from the processor's factory, executes
 * the action on it, and then runs ProvisioningDispatcher.
 */
package app.action

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.app.ui.afw.ProvisioningDispatcher

class ActionRunMapper(
    val processor: ActionProcessor
) : Function<GeofencingActionData, CompletableSource> {
    override fun apply(data: GeofencingActionData): CompletableSource {
        return Single.fromCallable(SelectActionHandler(data, processor.factory))
            .flatMapCompletable(ActionResultMapper(data))
            .andThen(
                CompletableFromAction(
                    ProvisioningDispatcher(2, processor, data)
                )
            )
    }
}
