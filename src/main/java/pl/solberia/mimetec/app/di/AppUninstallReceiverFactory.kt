package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import app.uninstall.AppUninstallController
import app.uninstall.PackageRemovedReceiver
import javax.inject.Provider

/** Dagger factory of [PackageRemovedReceiver]: builds a new one from the providers of its constructor's arguments. */
class AppUninstallReceiverFactory(
    private val controllerProvider: Provider<AppUninstallController>,
    private val broadcastLoggerProvider: Provider<StringEventListener>,
) : Provider<PackageRemovedReceiver> {
    override fun get(): PackageRemovedReceiver = PackageRemovedReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
