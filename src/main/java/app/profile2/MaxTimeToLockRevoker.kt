/*
 * Action that sets the wrapped Applier's maximum time-to-lock to 0 through its admin API.
 */
package app.profile2

import app.policy5.Applier
import io.reactivex.rxjava3.functions.Action

class MaxTimeToLockRevoker(private val here: Applier) :
        Action {
    override fun run() {
        here.run { adminApi.setMaximumTimeToLock(0L) }
    }

}
