/*
 * Callable that returns the PelleTia repository's recent entries, typed only as Any.
 */
package app.quarantine

import java.util.concurrent.Callable

class PelleTiaRepoCallable(private val owner: PelleTiaSpecification) : Callable<Any> {
    override fun call(): Any {
        return owner.repo.loadRecentEntries()
    }
}
