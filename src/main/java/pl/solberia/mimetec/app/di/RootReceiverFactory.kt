package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import device.receivers.FilteredReceiver
import javax.inject.Provider
import pl.solberia.mimetec.app.service.SecurityCheckAlarmController
import rootcheck.RootCheckReceiver

/** Builds the root-check receiver over the security-check alarm controller and the broadcast logger. */
class RootReceiverFactory(
    private val securityCheckProvider: Provider<SecurityCheckAlarmController>,
    private val broadcastLoggerProvider: Provider<StringEventListener>,
) : Provider<FilteredReceiver> {
    override fun get(): FilteredReceiver = RootCheckReceiver(securityCheckProvider.get(), broadcastLoggerProvider.get())
}
