package rootcheck

import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.receiver.SolberiaAdminReceiver

/**
 * Runs the admin receiver's deferred broadcast handling once the first event has arrived.
 */
class ReceiveDispatchAction(
    val receiver: SolberiaAdminReceiver,
    val context: Context,
    val intent: Intent
) : Consumer<Any> {
    override fun accept(t: Any) {
        SolberiaAdminReceiver.dispatchReceive(receiver, context, intent)
    }
}
