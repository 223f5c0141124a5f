package admin

import app.obtetec.ui.IntentAction
import app.policy.AlwaysOnVpnPolicyDto
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2

class NameToAdminCompletable(private val source: AdminRepoSource) :
    o_2<AlwaysOnVpnPolicyDto, io.reactivex.rxjava3.core.Completable> {

    /**
     * Each policy gets a new IntentAction built from 1, this source and that policy.
     */
    override fun apply(policy: AlwaysOnVpnPolicyDto): io.reactivex.rxjava3.core.Completable =
        f_2(IntentAction(1, source, policy))
}
