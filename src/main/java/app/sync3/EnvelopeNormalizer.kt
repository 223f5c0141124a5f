package app.sync3

import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * Step applied to a result envelope before it is turned into its Gson form and sent. The tree
 * gives no reshaping rule, so the envelope goes out as stored.
 */
class EnvelopeNormalizer {
    fun normalize(envelope: ResultEnvelope): ResultEnvelope = envelope
}
