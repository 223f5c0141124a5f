package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import broadcast.ActionBroadcastReceiver
import broadcast.EventBusHolder
import javax.inject.Provider

/** Dagger factory of [ActionBroadcastReceiver]: builds a new one from the providers of its constructor's arguments. */
class AfwProfileProvisionedReceiverFactory(
    private val controllerProvider: Provider<EventBusHolder>,
    private val broadcastLoggerProvider: Provider<StringEventListener>,
) : Provider<ActionBroadcastReceiver> {
    override fun get(): ActionBroadcastReceiver = ActionBroadcastReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
