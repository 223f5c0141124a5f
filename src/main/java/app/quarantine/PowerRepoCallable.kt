/*
 * Callable returning the repository's pending entries, typed only as Any.
 */
package app.quarantine

import java.util.concurrent.Callable

class PowerRepoCallable(private val owner: PowerManagementSpecification) : Callable<Any> {
    override fun call(): Any {
        return owner.repo.loadPendingEntries()
    }
}
