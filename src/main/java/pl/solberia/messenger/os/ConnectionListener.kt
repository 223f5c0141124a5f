package pl.solberia.messenger.os

import android.os.Messenger

/**
 * Told by a MessengerConnection when the service of [recipientPackageName] is connected (with
 * the messenger to send to) or when the binding is lost or refused.
 */
interface ConnectionListener {
    fun onConnected(recipientPackageName: String, messenger: Messenger, connection: MessengerConnection)
    fun onConnectionFailed(recipientPackageName: String, connection: MessengerConnection)
}
