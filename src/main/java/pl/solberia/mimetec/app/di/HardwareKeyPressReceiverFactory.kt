package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import app.eventbus2.HardwareKeyBus
import app.hardwarekey.HardwareKeyReceiver
import device.receivers.FilteredReceiver
import javax.inject.Provider

/** Builds the hardware-key receiver: key presses go to the hardware-key bus, broadcasts to the broadcast logger. */
class HardwareKeyPressReceiverFactory(
    private val hardwareKeyBusProvider: Provider<HardwareKeyBus>,
    private val broadcastLoggerProvider: Provider<StringEventListener>,
) : Provider<FilteredReceiver> {
    override fun get(): FilteredReceiver = HardwareKeyReceiver(hardwareKeyBusProvider.get(), broadcastLoggerProvider.get())
}
