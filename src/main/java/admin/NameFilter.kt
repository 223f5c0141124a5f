package admin

import app.policy.AlwaysOnVpnPolicyDto
import io.reactivex.rxjava3.functions.Predicate as p_2

class NameFilter<T : Any>(private val name: String) : p_2<T> {
    /**
     * Unchecked cast: an element that is not an AlwaysOnVpnPolicyDto throws ClassCastException.
     */
    override fun test(policy: T): Boolean =
        (policy as AlwaysOnVpnPolicyDto).packageName == name
}
