package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.uninstall.PackageRemovedReceiver]: builds a new one from the providers of its constructor's arguments. */
class AppUninstallReceiverFactory(
    private val controllerProvider: Provider<app.uninstall.AppUninstallController>,
    private val broadcastLoggerProvider: Provider<app.command3.StringEventListener>,
) : Provider<app.uninstall.PackageRemovedReceiver> {
    override fun get(): app.uninstall.PackageRemovedReceiver = app.uninstall.PackageRemovedReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
