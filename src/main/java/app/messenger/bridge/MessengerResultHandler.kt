package app.messenger.bridge

import app.messenger.MessengerResult
import app.messenger.ResultSender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import messenger.RemoteMessenger
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.data.ResponseStatus

/**
 * Processes [MessengerResult] entities to send the results back to their originating packages.
 *
 * @property aidlProtocols A set of [RemoteMessenger] instances for communication.
 * @property mapper Maps [MessengerResult] entities to [ImmutableResponse] objects.
 */
internal class MessengerResultHandler(
    private val aidlProtocols: Set<RemoteMessenger>,
    private val mapper: ResponseMapper
) : ResultSender {

    override fun send(messengerResult: MessengerResult): Completable {
        // A result whose sender has no registered messenger completes immediately and sends
        // nothing.
        val protocol = aidlProtocols.find {
            it.packageName == messengerResult.from
        }

        // schedule must be non-null here or the !! throws. Status reflects only the silent flag:
        // silent maps to SUCCESS, anything else to FAILED.
        return protocol?.handleResponse(
            ImmutableResponse(
                request = ImmutableRequest(
                    id = messengerResult.result.schedule!!.id,
                    cmd = messengerResult.result.schedule!!.cmd,
                    payload = messengerResult.result.schedule!!.payload
                ),
                payload = messengerResult.result.label,
                status = if (messengerResult.result.silent) ResponseStatus.SUCCESS else ResponseStatus.FAILED
            )
        ) ?: CompletableEmpty.INSTANCE
    }
}
