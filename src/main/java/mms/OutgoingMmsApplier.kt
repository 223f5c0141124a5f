/*
 * Returns a Completable that, when subscribed, runs OutgoingMmsRunnable kind 0, which calls
 * setLocked(false) on the Knox admin actions.
 */
package mms

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.knox.KnoxFacade
import policy.MmsApplier

class OutgoingMmsApplier(
    val knoxApi: KnoxFacade,
) : MmsApplier() {
    override fun apply(): CompletableFromAction {
        return CompletableFromAction(OutgoingMmsRunnable(0, this))
    }
}
