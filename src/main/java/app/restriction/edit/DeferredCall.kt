/*
 * Runs one of two lookups when called, chosen by kind: 0 reads app restriction data from the
 * repository, and any other value asks the Knox API whether it is activated.
 */
package app.restriction.edit

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.rtc.KnoxApiHolder

class DeferredCall(
    val kind: Int,
    val owner: Any
) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                // owner must match kind, or the cast throws ClassCastException.
                val repo = (owner as RestrictionEditContext).repository
                repo.getAppRestrictionData()
            }
            else -> {
                val api = (owner as KnoxApiHolder).knoxApi
                api.isActivated()
            }
        }
    }
}
