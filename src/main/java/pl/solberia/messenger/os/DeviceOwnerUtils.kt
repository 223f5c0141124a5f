package pl.solberia.messenger.os

import io.reactivex.rxjava3.functions.Predicate
import messenger2.MessengerResponseEnvelope
import pl.solberia.messenger.data.ImmutableRequest

/**
 * Lets through the responses that answer [request] (the same request id).
 */
class DeviceOwnerUtils(private val request: ImmutableRequest) : Predicate<MessengerResponseEnvelope> {
    override fun test(envelope: MessengerResponseEnvelope): Boolean = envelope.response.request.id == request.id
}
