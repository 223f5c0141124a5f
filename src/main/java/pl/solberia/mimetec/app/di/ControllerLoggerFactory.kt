package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import app.factory.StatusModule
import storage2.StorageStatusController
import storage2.StorageStatusReceiver

/**
 * Requires a TextViewHolder, used as the StringEventListener provider. Every get builds a new
 * StorageStatusReceiver.
 */
class ControllerLoggerFactory(val module: StatusModule, val controllerProvider: rb.a_2<StorageStatusController>, broadcastLoggerProvider: TextViewHolder) : rb.a_2<StorageStatusReceiver> {
    val broadcastLoggerProvider: rb.a_2<StringEventListener> = broadcastLoggerProvider

    override fun get(): StorageStatusReceiver = StorageStatusReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
