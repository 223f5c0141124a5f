/*
 * Wires a StorageStatusController and a StringEventListener into a StorageStatusReceiver each time
 * get is called, taking one value from each provider in that order.
 */
package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import app.factory.StatusModule
import storage2.StorageStatusController
import storage2.StorageStatusReceiver

/**
 * Requires a BroadcastLoggerProvider, used as the StringEventListener provider. Every get builds a new
 * StorageStatusReceiver.
 */
class ControllerLoggerFactory(val module: StatusModule, val controllerProvider: javax.inject.Provider<StorageStatusController>, broadcastLoggerProvider: BroadcastLoggerProvider) : javax.inject.Provider<StorageStatusReceiver> {
    /**
     * Kept under the StringEventListener Provider interface, so get can read the listener
     * directly.
     */
    val broadcastLoggerProvider: javax.inject.Provider<StringEventListener> = broadcastLoggerProvider

    override fun get(): StorageStatusReceiver = StorageStatusReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
