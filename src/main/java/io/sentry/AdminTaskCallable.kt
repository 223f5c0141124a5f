/*
 * Runs one of three lookups picked by kind, casting arg to the type that branch needs, so a single
 * Callable class can serve several unrelated jobs.
 */
package io.sentry

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.administrator.AdminStatusData
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer

class AdminTaskCallable(
    val kind: Int,
    val arg: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns the cached item's byte count as an Int, for example 512 bytes
                // gives 512.
                return (arg as SentryEnvelopeItem.CachedItem).bytes.size
            }

            1 -> {
                return AdminStatusData((arg as HandleActiveAdminApps).adminApi.activeAdmins())
            }

            else -> {
                // Every kind other than 0 or 1, negatives included, lands here, and a wrong arg
                // type throws ClassCastException.
                return (arg as LocationProfileRestorer).repository.loadProfile()
            }
        }
    }
}
