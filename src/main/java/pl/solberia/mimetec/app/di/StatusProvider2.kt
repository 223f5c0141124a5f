/*
 * Produces a DeviceIdProvider from four device and registration sources. get fetches each source
 * from its provider and hands them to the static create, which builds the instance. Because create
 * is public and static, it can also be called directly when the sources are already available.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.status.DeviceIdProvider
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import security.serial.SerialInfo

class StatusProvider2(
    @JvmField val emptyDiHolder: EmptyDiHolder2,
    @JvmField val deviceInfoSource: Provider<*>,
    @JvmField val softwareInfoApi: Provider<*>,
    @JvmField val registrationInfo: Provider<*>,
    serialInfo: SerialInfoFactory
) : Provider<Any> {

    @JvmField
    val serialInfo: Provider<*> = serialInfo

    override fun get(): Any {
        // Arguments are evaluated left to right, so the providers are queried in this order, and a
        // wrong type from any of them throws ClassCastException before create runs.
        return create(
            emptyDiHolder,
            deviceInfoSource.get() as DeviceInfoSource,
            softwareInfoApi.get() as SoftwareInfoApi,
            registrationInfo.get() as RegistrationStorage,
            serialInfo.get() as SerialInfo
        )
    }


    companion object {
        @JvmStatic
        fun create(
            emptyDiHolder: EmptyDiHolder2,
            deviceInfoSource: DeviceInfoSource,
            softwareInfoApi: SoftwareInfoApi,
            registrationInfo: RegistrationStorage,
            serialInfo: SerialInfo
        ): DeviceIdProvider {
            emptyDiHolder.javaClass
            return DeviceIdProvider(deviceInfoSource, softwareInfoApi, registrationInfo, serialInfo)
        }


    }
}
