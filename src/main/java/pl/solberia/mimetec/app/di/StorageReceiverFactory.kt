package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [storage2.StorageStatusReceiver]: builds a new one from the providers of its constructor's arguments. */
class StorageReceiverFactory(
    private val controllerProvider: Provider<storage2.StorageStatusController>,
    private val broadcastLoggerProvider: Provider<app.command3.StringEventListener>,
) : Provider<storage2.StorageStatusReceiver> {
    override fun get(): storage2.StorageStatusReceiver = storage2.StorageStatusReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
