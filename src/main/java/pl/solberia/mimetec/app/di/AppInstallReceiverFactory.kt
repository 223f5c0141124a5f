package pl.solberia.mimetec.app.di

import app.applications.events.AppInstallController
import app.applications.events.PackageChangeReceiver
import javax.inject.Provider

/** Dagger factory of [PackageChangeReceiver]: builds a new one from the providers of its constructor's arguments. */
class AppInstallReceiverFactory(
    private val controllerProvider: Provider<AppInstallController>,
) : Provider<PackageChangeReceiver> {
    override fun get(): PackageChangeReceiver = PackageChangeReceiver(controllerProvider.get())
}
