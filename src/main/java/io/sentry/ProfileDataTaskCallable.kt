/*
 * Chooses by kind between raw cached bytes, a profile's app restrictions, or the statuses still
 * waiting to be sent.
 */
package io.sentry

import app.dto.LocationProfileDto
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.password.status.UnsentStatusSender

class ProfileDataTaskCallable(
    val kind: Int,
    val arg: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            // Unlike the variants that return a size, kind 0 here returns the byte array itself.
            0 -> return (arg as SentryEnvelopeItem.CachedItem).bytes
            1 -> return (arg as LocationProfileDto).appsRestriction
            else -> return (arg as UnsentStatusSender).repo.pendingStatuses()
        }
    }
}
