/*
 * Defers the repository's default-policy lookup until call() runs and returns its result, which
 * may be null.
 */
package admin

import app.policy.AlwaysOnVpnPolicyDto
import java.util.concurrent.Callable

class AdminRepoCallable(private val source: AdminRepoSource) : Callable<AlwaysOnVpnPolicyDto?> {
    override fun call(): AlwaysOnVpnPolicyDto? {
        return source.repo.getDefaultPolicy()
    }
}
