/*
 * Either serializes a SentryBaseEvent to bytes, or builds a holder that pairs a location profile
 * with three locations read from the profile context's repository. The meaning of first and second
 * depends on kind: a serializer and an event for kind 0, and a context and a profile for any other
 * kind.
 */
package io.sentry

import app.dto.LocationProfileDto
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.location.profile.LocationProfileContext
import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder

class SessionWriteOrProfileTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val source = first as ISerializer
                val session = second as SentryBaseEvent
                // The writer uses SentryEnvelopeItem's UTF_8 charset, and use closes both the
                // writer and the stream on every exit.
                return ByteArrayOutputStream().use { out ->
                    out.bufferedWriter(SentryEnvelopeItem.UTF_8).use {
                        source.serialize(session, it)
                        // Bytes are taken before the writer is closed.
                        out.toByteArray()
                    }
                }
            }

            else -> {
                val context = first as LocationProfileContext
                val profile = second as LocationProfileDto
                // All three locations are read before the holder is built, so each value is taken
                // once, at this moment.
                val lastKnownLocation = context.repository.lastKnownLocation()
                val currentLocation = context.repository.currentLocation()
                val lastLocation = context.repository.lastLocation()
                // Arguments are positional: the second is always null here, and the locations go
                // in the order last known, last, then current, which is not the order they were
                // read.
                return LocationProfileDataHolder(
                    profile,
                    null,
                    lastKnownLocation,
                    lastLocation,
                    currentLocation,
                )
            }
        }
    }
}
