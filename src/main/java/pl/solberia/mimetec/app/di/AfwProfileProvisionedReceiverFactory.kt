package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [broadcast.ActionBroadcastReceiver]: builds a new one from the providers of its constructor's arguments. */
class AfwProfileProvisionedReceiverFactory(
    private val controllerProvider: Provider<broadcast.EventBusHolder>,
    private val broadcastLoggerProvider: Provider<app.command3.StringEventListener>,
) : Provider<broadcast.ActionBroadcastReceiver> {
    override fun get(): broadcast.ActionBroadcastReceiver = broadcast.ActionBroadcastReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
