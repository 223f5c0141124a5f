package pl.solberia.messenger.os

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Messenger
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import pl.solberia.messenger.logger.MessengerLogListener

/**
 * Keeps the bindings to the messenger services of other packages. A package name put on
 * [bindRequests] is bound (requests for one package are throttled); a package that is not
 * installed is bound once it is added. A lost binding of a still requested package is bound again.
 */
class PackageInstallHandler internal constructor(
    val context: Context,
    internal val logger: MessengerLogListener
) : ConnectionListener {

    val requestedPackages: MutableSet<String> = Collections.synchronizedSet(HashSet())
    val connections: MutableMap<String, ConnectionMessenger> = ConcurrentHashMap()
    val bindRequests: PublishRelay<String> = PublishRelay.create()

    private val addedPackages: PublishRelay<String> = PublishRelay.create()
    val packageEvents: Observable<String> = addedPackages

    init {
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") }
        context.registerReceiver(PackageAddedReceiver(addedPackages), filter)
        bindRequests
            .groupBy { it }
            .flatMapCompletable(ThrottledUnbindMapper(this))
            .subscribe({}, logger::onRebindError)
    }

    override fun onConnected(recipientPackageName: String, messenger: Messenger, connection: MessengerConnection) {
        connections[recipientPackageName] = ConnectionMessenger(connection, messenger)
    }

    override fun onConnectionFailed(recipientPackageName: String, connection: MessengerConnection) {
        connections.remove(recipientPackageName)
        disconnect(connection)
        if (requestedPackages.contains(recipientPackageName)) {
            logger.onRebind(recipientPackageName)
            bindRequests.accept(recipientPackageName)
        }
    }

    fun disconnect(connection: ServiceConnection) {
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
            logger.onUnbindError(e)
        }
    }

    fun disconnect(packageName: String) {
        connections.remove(packageName)?.let { disconnect(it.serviceConnection) }
    }
}
