/*
 * Turns a freshly bound connection into the send completable. It sends the parcelable through that
 * connection's messenger and attaches ErrorLogAction, so a failed send disconnects the
 * connection's package, while success triggers nothing.
 */
package messenger

import android.os.Parcelable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.messenger.os.ConnectionMessenger

class SendMessageAction(private val service: ResponseSender, private val parcelable: Parcelable): Function<ConnectionMessenger, CompletableDoOnEvent> {

    override fun apply(connection: ConnectionMessenger): CompletableDoOnEvent {
        val messenger = connection.messenger
        return CompletableFromAction(MessageSender(messenger, service, parcelable))
            .run { CompletableDoOnEvent(this, ErrorLogAction(service, connection)) }
    }

}
