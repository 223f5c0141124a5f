/*
 * Returns, by kind, a cached item's raw bytes, the result of a query on the sender's local DAO, or
 * data fetched from a restriction's repository.
 */
package io.sentry

import java.util.concurrent.Callable
import pl.solberia.mimetec.data.mtp.HttpMtpSender
import pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction

class ProfileTaskCallable(
    val kind: Int,
    val arg: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 hands back the array itself, not its length.
                return (arg as SentryEnvelopeItem.CachedItem).bytes
            }

            1 -> {
                return (arg as HttpMtpSender).localDao().query()
            }

            else -> {
                // Every kind other than 0 and 1 takes this branch.
                return (arg as DefaultEnableRestriction).repo.fetch()
            }
        }
    }
}
