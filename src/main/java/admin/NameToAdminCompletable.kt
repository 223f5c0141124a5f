package admin

import app.obtetec.ui.IntentAction
import app.policy.AlwaysOnVpnPolicyDto
import fb.o_2
import io.reactivex.rxjava3.internal.operators.completable.f_2

class NameToAdminCompletable(private val source: AdminRepoSource) :
    o_2<AlwaysOnVpnPolicyDto, eb.a_2> {

    /**
     * Each policy gets a new IntentAction built from 1, this source and that policy.
     */
    override fun apply(policy: AlwaysOnVpnPolicyDto): eb.a_2 =
        f_2(IntentAction(1, source, policy))
}
