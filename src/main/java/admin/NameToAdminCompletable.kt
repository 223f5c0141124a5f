/*
 * Maps each Always-On VPN policy to a Completable wrapping an IntentAction built from 1, the
 * source and that policy.
 */
package admin

import app.obtetec.ui.IntentAction
import app.policy.AlwaysOnVpnPolicyDto
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class NameToAdminCompletable(private val source: AdminRepoSource) :
    Function<AlwaysOnVpnPolicyDto, io.reactivex.rxjava3.core.Completable> {

    /**
     * Nothing runs at mapping time; the action runs each time the returned Completable is
     * subscribed.
     */
    override fun apply(policy: AlwaysOnVpnPolicyDto): io.reactivex.rxjava3.core.Completable =
        CompletableFromAction(IntentAction(1, source, policy))
}
