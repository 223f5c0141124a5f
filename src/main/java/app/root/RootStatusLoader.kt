/*
 * Callable that reads the stored status from the helper's repository, and it may yield null.
 */
package app.root

import java.util.concurrent.Callable

class RootStatusLoader(
    private val owner: RootSyncHelper
) : Callable<RootStatus?> {
    override fun call(): RootStatus? {
        return owner.repo.loadStatus()
    }
}
