package app.messenger.bridge

import app.messenger.MessengerBindingApi
import pl.solberia.messenger.os.PackageInstallHandler
import pl.solberia.mimetec.domain.messenger.MessengerBindingException

/**
 * Manages the binding and unbinding of services.
 *
 * @property binder The PackageInstallHandler used to perform binding and unbinding operations.
 */
internal class BinderConnector(private val binder: PackageInstallHandler): MessengerBindingApi {

    /**
     * The package is dropped from requestedPackages even when no connection exists; disconnect
     * runs only for a stored connection.
     */
    override fun unbind(packageName: String) {
        binder.logger.onUnbind(packageName)
        binder.requestedPackages.remove(packageName)
        val connection = binder.connections.remove(packageName)
        if (connection != null) {
            binder.disconnect(connection.serviceConnection)
        }
    }

    @Throws(MessengerBindingException::class)
    override fun bind(packageName: String) {
        try {
            val logger = binder.logger
            logger.onBindRequested(packageName)
            // The package is recorded as requested even when it is already bound.
            binder.requestedPackages.add(packageName)
            // Only request a new binding when no connection exists for the package yet
            if (!binder.connections.containsKey(packageName)) {
                binder.bindRequests.accept(packageName)
            } else {
                logger.onAlreadyBound(packageName)
            }
        }
        catch (e: Exception) {
            // Any failure, including from logging or the bind request consumer, reaches callers
            // only as MessengerBindingException.
            throw MessengerBindingException()
        }
    }
}
