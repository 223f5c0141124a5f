/*
 * Bridges MessengerConnection callbacks to a Single's emitter, emitting the connected messenger
 * wrapped with its connection or a connection error.
 */
package pl.solberia.messenger.os

import android.content.Context
import android.os.Messenger
import app.install.helpers.AppInstallHelpers
import io.reactivex.rxjava3.core.SingleEmitter

class ServiceBindingListener(private val emitter: SingleEmitter<ConnectionMessenger>, private val context: Context?) : ConnectionListener {

    override fun onConnected(recipientPackageName: String, messenger: Messenger, connection: MessengerConnection) {
        // A disposed emitter is skipped, so a callback arriving after the subscriber left emits
        // nothing.
        val activeEmitter = if (emitter.isDisposed) null else emitter
        activeEmitter?.onSuccess(ConnectionMessenger(connection, messenger))
    }

    override fun onConnectionFailed(recipientPackageName: String, connection: MessengerConnection) {
        val activeEmitter = if (emitter.isDisposed) null else emitter
        val ctx = context
        // The error is raised before unbinding.
        activeEmitter?.onError(AppInstallHelpers.createConnectionError(ctx, recipientPackageName))
        // Unbinding happens whether or not the emitter was still active; with a null context
        // nothing is unbound.
        ctx?.unbindService(connection)
    }
}
