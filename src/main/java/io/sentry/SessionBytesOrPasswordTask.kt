/*
 * Either serializes a Session to UTF-8 bytes or checks a password hash, depending on kind. Both
 * branches read their inputs from first and second, and the types expected there change with kind.
 */
package io.sentry

import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import app.pritalio.PritaLioLocalGateway
import pl.solberia.mimetec.domain.ByteConstants

class SessionBytesOrPasswordTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val source = first as ISerializer
                val session = second as Session
                // Both the stream and the writer are closed by use, even when serialize throws.
                return ByteArrayOutputStream().use { out ->
                    out.bufferedWriter(Charsets.UTF_8).use {
                        source.serialize(session, it)
                        // Bytes are taken before the writer is closed.
                        out.toByteArray()
                    }
                }
            }

            else -> {
                val gateway = first as PritaLioLocalGateway
                val payload = second as String
                // The hash check always pairs the payload with the shared ByteConstants value, and
                // its result is returned as is.
                return gateway.adminApi.passwordApi.checkHash(payload, ByteConstants.payload)
            }
        }
    }
}
