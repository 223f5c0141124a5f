package app.sync3

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * Turns a result signal into the envelopes queued for this send pass.
 */
class ReceiveMapper(private val connector: EnvelopeSyncService) : Function<Any, Array<ResultEnvelope>> {
    override fun apply(signal: Any): Array<ResultEnvelope> = connector.takePending()
}
