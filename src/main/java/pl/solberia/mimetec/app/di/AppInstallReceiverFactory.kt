package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.applications.events.PackageChangeReceiver]: builds a new one from the providers of its constructor's arguments. */
class AppInstallReceiverFactory(
    private val controllerProvider: Provider<app.applications.events.AppInstallController>,
) : Provider<app.applications.events.PackageChangeReceiver> {
    override fun get(): app.applications.events.PackageChangeReceiver = app.applications.events.PackageChangeReceiver(controllerProvider.get())
}
