package messenger

import android.os.Parcelable
import io.reactivex.rxjava3.functions.Function as Function5
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent as c_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import pl.solberia.messenger.os.ConnectionMessenger

class SendMessageAction(private val service: ResponseSender, private val parcelable: Parcelable): Function5<ConnectionMessenger, c_2> {

    /**
     * If sending fails, ErrorLogAction disconnects this connection, so the next request binds
     * again instead of reusing it.
     */
    override fun apply(connection: ConnectionMessenger): c_2 {
        val messenger = connection.messenger
        return f_2(MessageSender(messenger, service, parcelable))
            .run { c_2(this, ErrorLogAction(service, connection)) }
    }

}
