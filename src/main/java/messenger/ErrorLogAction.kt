/*
 * Reacts to the end of a send completable: a null value signals completion and is ignored, while
 * any error disconnects the connection's package from the binder.
 */
package messenger

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.messenger.os.ConnectionMessenger

class ErrorLogAction(private val service: ResponseSender, private val connection: ConnectionMessenger): Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        if (error != null) {
            service.binder.disconnect(connection.packageName)
        }
    }

}
