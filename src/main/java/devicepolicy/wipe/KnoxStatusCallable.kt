/*
 * Callable that reports whether the owner's Knox status provider says it is ready.
 */
package devicepolicy.wipe

import java.util.concurrent.Callable

internal class KnoxStatusCallable(
    private val owner: KnoxWipeAction
) : Callable<Boolean> {

    override fun call(): Boolean =
        owner.knoxApi.getStatusProvider().isReady()
}
