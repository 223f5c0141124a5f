package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.wifi2.WifiStateReceiver]: builds a new one from the providers of its constructor's arguments. */
class WifiReceiverFactory(
    private val controllerProvider: Provider<app.wifi2.WifiStateController>,
    private val broadcastLoggerProvider: Provider<app.command3.StringEventListener>,
) : Provider<app.wifi2.WifiStateReceiver> {
    override fun get(): app.wifi2.WifiStateReceiver = app.wifi2.WifiStateReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
