/*
 * When run, packs the parcelable and the addressee package name into a Message bundle and sends it
 * through the recipient's Messenger.
 */
package messenger

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import io.reactivex.rxjava3.functions.Action

class MessageSender(private val messenger: Messenger, private val service: ResponseSender, private val parcelable: Parcelable): Action {
    /**
     * These keys are instance fields; the receiving side must read the same message and from keys.
     */
    val MESSENGER_MESSAGE = "message"
    val MESSENGER_FROM = "from"

    @Throws(RemoteException::class)
    override fun run() {
        val message = Message.obtain()
        val bundle = Bundle()
        bundle.putString(MESSENGER_FROM, service.apps.addresseePackageName)
        bundle.putParcelable(MESSENGER_MESSAGE, parcelable)
        message.setData(bundle)
        // If the recipient is gone, send throws RemoteException, which CompletableFromAction turns
        // into an error signal.
        messenger.send(message)
    }

}
