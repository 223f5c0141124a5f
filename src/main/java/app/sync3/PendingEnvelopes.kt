package app.sync3

import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * The task results that wait in memory to be sent. EnvelopeStore and EnvelopeSyncService change the
 * list only while holding the EnvelopeStore's monitor.
 */
class PendingEnvelopes {
    var envelopes: List<ResultEnvelope> = emptyList()
}
