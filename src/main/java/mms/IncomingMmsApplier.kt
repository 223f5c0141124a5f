/*
 * Returns a Completable that, when subscribed, runs MmsActionRunnable kind 0, which calls
 * setKioskMode(false) on the Knox admin actions.
 */
package mms

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.knox.KnoxFacade
import policy.MmsApplier

class IncomingMmsApplier(
    val knoxApi: KnoxFacade,
) : MmsApplier() {
    override fun apply(): CompletableFromAction {
        return CompletableFromAction(MmsActionRunnable(0, this))
    }
}
