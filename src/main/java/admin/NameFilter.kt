/*
 * Keeps a policy only when its package name equals the given name; anything else makes the cast
 * throw.
 */
package admin

import app.policy.AlwaysOnVpnPolicyDto
import io.reactivex.rxjava3.functions.Predicate

class NameFilter<T : Any>(private val name: String) : Predicate<T> {
    override fun test(policy: T): Boolean =
        (policy as AlwaysOnVpnPolicyDto).packageName == name
}
