package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import app.wifi2.WifiStateController
import app.wifi2.WifiStateReceiver
import javax.inject.Provider

/** Dagger factory of [WifiStateReceiver]: builds a new one from the providers of its constructor's arguments. */
class WifiReceiverFactory(
    private val controllerProvider: Provider<WifiStateController>,
    private val broadcastLoggerProvider: Provider<StringEventListener>,
) : Provider<WifiStateReceiver> {
    override fun get(): WifiStateReceiver = WifiStateReceiver(controllerProvider.get(), broadcastLoggerProvider.get())
}
