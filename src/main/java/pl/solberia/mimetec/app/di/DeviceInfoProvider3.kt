/*
 * Assembles a DeviceStatusProvider from five device data sources. get() resolves each typed
 * provider once per call, in the order hardwareApi, softwareApi, knoxSupportInfoApi, networkApi
 * and deviceUid. It then delegates to the companion createDeviceInfo, which passes them in the
 * same order to the DeviceStatusProvider constructor. Because createDeviceInfo takes already
 * resolved values, callers can build the same object without a provider instance.
 */
package pl.solberia.mimetec.app.di

import devicecontrol.NetworkInfoProvider as NetworkInfo2
import devicestatus.DeviceStatusProvider
import app.restriction.settings.ProviderSnapshot
import pl.solberia.mimetec.domain.status.DeviceIdProvider
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi

class DeviceInfoProvider3(
    val module: DeviceStatusModule,
    hardwareApiFactory: HardwareApiFactory,
    softwareApiFactory: SoftwareApiFactory,
    knoxSupportInfoApiFactory: KnoxSupportInfoApiFactory,
    networkApiFactory: NetworkApiFactory,
    deviceUidFactory: DeviceUidFactory,
) : javax.inject.Provider<Any> {
    /**
     * Each factory is stored under the type it provides, so get() needs no casts. A factory that
     * is not an javax.inject.Provider of that type will not compile here.
     */
    val hardwareApiProvider: javax.inject.Provider<DeviceInfoSource> = hardwareApiFactory
    val softwareApiProvider: javax.inject.Provider<SoftwareInfoApi> = softwareApiFactory
    val knoxSupportInfoApiProvider: javax.inject.Provider<ProviderSnapshot> = knoxSupportInfoApiFactory
    val networkApiProvider: javax.inject.Provider<NetworkInfo2> = networkApiFactory
    val deviceUidProvider: javax.inject.Provider<DeviceIdProvider> = deviceUidFactory

    /**
     * Declared as Any to satisfy javax.inject.Provider<Any>, yet the value is always a new
     * DeviceStatusProvider.
     */
    override fun get(): Any =
        createDeviceInfo(
            module,
            hardwareApiProvider.get(),
            softwareApiProvider.get(),
            knoxSupportInfoApiProvider.get(),
            networkApiProvider.get(),
            deviceUidProvider.get(),
        )

    public companion object {
        // @JvmStatic exposes createDeviceInfo as a static method on DeviceInfoProvider3 for Java
        // callers, besides the Companion accessor.
        @JvmStatic
        public fun createDeviceInfo(
            module: DeviceStatusModule,
            hardwareApi: DeviceInfoSource,
            softwareApi: SoftwareInfoApi,
            knoxSupportInfoApi: ProviderSnapshot,
            networkApi: NetworkInfo2,
            deviceUid: DeviceIdProvider,
        ): DeviceStatusProvider {
            return DeviceStatusProvider(
                hardwareApi,
                softwareApi,
                knoxSupportInfoApi,
                networkApi,
                deviceUid,
            )
        }
    }
}
