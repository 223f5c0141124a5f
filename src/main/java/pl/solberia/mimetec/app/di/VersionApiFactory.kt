package pl.solberia.mimetec.app.di

import app.device.DeviceCapabilities
import app.services.VersionApi
import javax.inject.Provider

/** Dagger factory of [VersionApi], bound to DeviceCapabilities: builds a new one through the module's provider method. */
class VersionApiFactory(private val module: KnoxSupportModule) : Provider<VersionApi> {
    override fun get(): VersionApi = DeviceCapabilitiesProvider.createCapabilities(module)

    companion object {
        /** The module's provider method, for callers that build DeviceCapabilities without a factory. */
        @JvmStatic
        fun provideDeviceCapabilities(module: KnoxSupportModule): DeviceCapabilities =
            DeviceCapabilitiesProvider.createCapabilities(module)

        @JvmStatic
        fun createDeviceCapabilities(module: KnoxSupportModule): DeviceCapabilities = provideDeviceCapabilities(module)
    }
}
