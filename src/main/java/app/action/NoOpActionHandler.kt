/*
 * Completes at once; SelectActionHandler returns it for DEACTIVATE and WIPE.
 */
package app.action

import io.reactivex.rxjava3.core.Completable

internal class NoOpActionHandler : ActionHandler {
    override fun execute(action: GeofencingActionData): Completable = Completable.complete()
}
