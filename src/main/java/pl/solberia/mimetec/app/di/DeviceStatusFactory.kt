/*
 * Creates a new DeviceStatusReporter on each get(), pairing the DeviceStatusProvider and
 * DeviceStatusSender fetched from their providers in that order.
 */
package pl.solberia.mimetec.app.di

import devicestatus.DeviceStatusProvider
import devicestatus.DeviceStatusReporter
import devicestatus.DeviceStatusSender
import javax.inject.Provider

public class DeviceStatusFactory(
    private final val module: AppDiModule2,
    private final val deviceStatusProvider: Provider<DeviceStatusProvider>,
    private final val statusSenderProvider: Provider<DeviceStatusSender>
) : Provider<Any> {
    /**
     * The casts repeat the providers' declared generic types.
     */
    public override fun get(): Any {
        val provider = deviceStatusProvider.get() as DeviceStatusProvider
        val sender = statusSenderProvider.get() as DeviceStatusSender
        return DeviceStatusReporter(provider, sender)
    }
}
