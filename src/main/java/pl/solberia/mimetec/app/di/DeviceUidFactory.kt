package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.status.DeviceIdProvider]: builds a new one from the providers of its constructor's arguments. */
class DeviceUidFactory(
    private val hardwareApiProvider: Provider<pl.solberia.mimetec.domain.status.DeviceInfoSource>,
    private val softwareApiProvider: Provider<pl.solberia.mimetec.domain.status.SoftwareInfoApi>,
    private val registrationInfoRepoProvider: Provider<pl.solberia.mimetec.domain.registration.RegistrationStorage>,
    private val randomGeneratorProvider: Provider<security.serial.SerialInfo>,
) : Provider<pl.solberia.mimetec.domain.status.DeviceIdProvider> {
    override fun get(): pl.solberia.mimetec.domain.status.DeviceIdProvider = pl.solberia.mimetec.domain.status.DeviceIdProvider(hardwareApiProvider.get(), softwareApiProvider.get(), registrationInfoRepoProvider.get(), randomGeneratorProvider.get())
}
