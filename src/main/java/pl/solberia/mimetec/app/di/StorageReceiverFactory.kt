package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import javax.inject.Provider
import storage2.StorageStatusController
import storage2.StorageStatusReceiver

/** Dagger factory of [StorageStatusReceiver]: builds a new one from the providers of its constructor's arguments. */
class StorageReceiverFactory(
    private val controllerProvider: Provider<StorageStatusController>,
    private val broadcastLoggerProvider: Provider<StringEventListener>,
) : Provider<StorageStatusReceiver> {
    override fun get(): StorageStatusReceiver = StorageStatusReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
