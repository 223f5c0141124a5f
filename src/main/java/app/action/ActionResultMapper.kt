/*
 * Adapts a handler into a Completable by executing the one action captured at construction on
 * whichever handler it receives.
 */
package app.action

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ActionResultMapper(
    val action: GeofencingActionData
) : Function<ActionHandler, CompletableSource> {
    override fun apply(t: ActionHandler): CompletableSource {
        return t.execute(action)
    }
}
