/*
 * Wraps the value from ConnectionInfoFactory, cast to DeviceStatusMapper, in a new
 * DeviceStatusMapperHolder on each get call.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder

internal class RegistrationDataFactory(
    val module: EnrollModule,
    val deviceStatusMapperProvider: ConnectionInfoFactory
) : javax.inject.Provider<DeviceStatusMapperHolder> {
    override fun get(): DeviceStatusMapperHolder =
        module.run {
            // A value of any other type fails the cast with ClassCastException.
            DeviceStatusMapperHolder(deviceStatusMapperProvider.get() as app.status.DeviceStatusMapper)
        }
}
