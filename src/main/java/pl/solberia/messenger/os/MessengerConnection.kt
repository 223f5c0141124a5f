package pl.solberia.messenger.os

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger

/**
 * The service connection to the messenger service of one package; it hands the bound messenger,
 * or the loss of the binding, to its listener.
 */
class MessengerConnection(
    val packageName: String,
    private val listener: ConnectionListener
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service == null) {
            listener.onConnectionFailed(packageName, this)
        } else {
            listener.onConnected(packageName, Messenger(service), this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        listener.onConnectionFailed(packageName, this)
    }

    override fun onBindingDied(name: ComponentName?) {
        listener.onConnectionFailed(packageName, this)
    }

    override fun onNullBinding(name: ComponentName?) {
        listener.onConnectionFailed(packageName, this)
    }
}
