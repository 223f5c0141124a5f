package pl.solberia.messenger.os

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import messenger2.MessengerRequestEnvelope
import messenger2.MessengerResponseEnvelope
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse

/**
 * Handles the messages that reach MessengerService: each carries the sender's package ("from") and
 * a request or a response ("message"). Responses go to RequestResultStream, requests to
 * ActivateDeviceAdminUseCase.
 */
class ApnSettingsMapper : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        val data = msg.data ?: return
        data.classLoader = ImmutableResponse::class.java.classLoader
        val from = data.getString("from") ?: return
        when (val message = data.getParcelable<Parcelable>("message")) {
            is ImmutableResponse -> RequestResultStream.events.accept(MessengerResponseEnvelope(from, message))
            is ImmutableRequest -> ActivateDeviceAdminUseCase.receive(MessengerRequestEnvelope(from, message))
            else -> Unit
        }
    }
}
