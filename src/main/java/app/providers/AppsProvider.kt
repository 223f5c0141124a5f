/*
 * Builds a new ResponseSender on each get() from a package install handler, a PackagePair and a
 * logger, each fetched from its provider at that moment.
 */
package app.providers

import pl.solberia.mimetec.app.di.AppModule
import messenger.ResponseSender
import pl.solberia.messenger.logger.MessengerLogListener
import pl.solberia.messenger.os.PackageInstallHandler
import pl.solberia.mimetec.app.di.AppSingletonProvider
import app.packages2.PackagePair
import javax.inject.Provider

class AppsProvider(
    private val module: AppModule,
    private val binderProvider: Provider<PackageInstallHandler>,
    private val appsProvider: Provider<PackagePair>,
    private val loggerProvider: AppSingletonProvider
) : Provider<ResponseSender> {

    override fun get(): ResponseSender {
        val binder = binderProvider.get()
        val apps = appsProvider.get()
        // The as cast throws ClassCastException if the singleton is not a MessengerLogListener.
        val logger: MessengerLogListener = loggerProvider.get() as MessengerLogListener
        return ResponseSender(apps, logger, binder)
    }
}
