/*
 * Returns either a cached item's byte count (kind 0) or, for any other kind, the admin status read
 * from its DAO.
 */
package io.sentry

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus

class PasswordTaskCallable(
    val kind: Int,
    val arg: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            // The result is boxed as an Int inside the Any? return.
            0 -> return (arg as SentryEnvelopeItem.CachedItem).bytes.size
            else -> return (arg as HandleMtpAdminStatus).databasePort.adminStatusDao().read()
        }
    }
}
