package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.status.DeviceIdProvider
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import security.serial.SerialInfo

/** Dagger factory of [DeviceIdProvider]: builds a new one from the providers of its constructor's arguments. */
class DeviceUidFactory(
    private val hardwareApiProvider: Provider<DeviceInfoSource>,
    private val softwareApiProvider: Provider<SoftwareInfoApi>,
    private val registrationInfoRepoProvider: Provider<RegistrationStorage>,
    private val randomGeneratorProvider: Provider<SerialInfo>,
) : Provider<DeviceIdProvider> {
    override fun get(): DeviceIdProvider = DeviceIdProvider(hardwareApiProvider.get(), softwareApiProvider.get(), registrationInfoRepoProvider.get(), randomGeneratorProvider.get())
}
