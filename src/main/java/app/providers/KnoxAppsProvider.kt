/*
 * Same assembly as AppsProvider, but the logger provider is already typed, so no cast is needed:
 * each get() fetches the handler, the packages and the logger and builds a new ResponseSender.
 */
package app.providers

import app.packages2.PackagePair
import messenger.ResponseSender
import pl.solberia.messenger.logger.MessengerLogListener
import pl.solberia.messenger.os.PackageInstallHandler
import pl.solberia.mimetec.device.knox.KnoxModule
import javax.inject.Provider

internal class KnoxAppsProvider(
    private val knoxAdapter: KnoxModule,
    private val binderProvider: Provider<PackageInstallHandler>,
    private val appsProvider: Provider<PackagePair>,
    private val loggerProvider: Provider<MessengerLogListener>
) : Provider<ResponseSender> {

    override fun get(): ResponseSender {
        val binder = binderProvider.get()
        val apps = appsProvider.get()
        val logger = loggerProvider.get()
        // The arguments go in apps, logger, binder order.
        return ResponseSender(apps, logger, binder)
    }
}
