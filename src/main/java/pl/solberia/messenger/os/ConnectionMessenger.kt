package pl.solberia.messenger.os

import android.os.Messenger

/**
 * A live binding to the messenger service of one package: the connection that holds it and the
 * messenger that requests are sent to.
 */
class ConnectionMessenger(val serviceConnection: MessengerConnection, val messenger: Messenger) {
    val packageName: String
        get() = serviceConnection.packageName
}
