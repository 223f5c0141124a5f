/*
 * Assembles a DeviceInfoImpl, exposed as a DeviceInfoSource, from a TimeInfoApi, a
 * SerialNumberReader, a PermissionApi, ActivityManager.MemoryInfo, a ScreenInfoSource,
 * HardwareKeysInfo and the PackageManager. Each get() resolves all seven providers in declaration
 * order. It hands their values, with the module, to the static providesDeviceInfo, which returns a
 * new DeviceInfoImpl. StatusReporterProvider takes an instance of this class as its hardware
 * provider, so every AuthenticateUseCase it builds also triggers a fresh DeviceInfoImpl.
 */
package pl.solberia.mimetec.app.di

import android.app.ActivityManager
import android.content.pm.PackageManager
import app.permission4.PermissionApi
import pl.solberia.mimetec.device.tool.SerialNumberReader
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.ScreenInfoSource
import pl.solberia.mimetec.domain.status.TimeInfoApi
import device.info.DeviceInfoImpl
import device.info.HardwareKeysInfo
import javax.inject.Provider

class DeviceInfoProvider(
    @JvmField val module: KnoxSupportModule,
    storageApiProvider: StorageApiProvider,
    devicePropertyProvider: DevicePropertyProvider,
    permissionApiProvider: PermissionApiProvider,
    @JvmField val memoryInfoProvider: Provider<ActivityManager.MemoryInfo>,
    @JvmField val screenInfoProviderProvider: Provider<ScreenInfoSource>,
    @JvmField val hardwareKeysInfoProvider: Provider<HardwareKeysInfo>,
    packageManagerProvider: PackageManagerProvider
) : Provider<DeviceInfoSource> {
    /**
     * The concrete provider classes are stored widened to Provider types, so get() relies only on
     * the Provider interface.
     */
    @JvmField
    val storageApiProvider: Provider<TimeInfoApi> = storageApiProvider

    @JvmField
    val devicePropertyProvider: Provider<SerialNumberReader> = devicePropertyProvider

    @JvmField
    val permissionApiProvider: Provider<PermissionApi> = permissionApiProvider

    @JvmField
    val packageManagerProvider: Provider<PackageManager> = packageManagerProvider

    override fun get() = providesDeviceInfo(
        module,
        storageApiProvider.get(),
        devicePropertyProvider.get(),
        permissionApiProvider.get(),
        memoryInfoProvider.get(),
        screenInfoProviderProvider.get(),
        hardwareKeysInfoProvider.get(),
        packageManagerProvider.get()
    )

    companion object {
        // Arguments reach DeviceInfoImpl in the same positional order as listed here, and module
        // is not among them.
        @JvmStatic
        fun providesDeviceInfo(
            module: KnoxSupportModule,
            storageApi: TimeInfoApi,
            deviceProperty: SerialNumberReader,
            permissionApi: PermissionApi,
            memoryInfo: ActivityManager.MemoryInfo,
            screenInfoProvider: ScreenInfoSource,
            hardwareKeysInfo: HardwareKeysInfo,
            packageManager: PackageManager
        ) = DeviceInfoImpl(
            storageApi,
            deviceProperty,
            permissionApi,
            memoryInfo,
            screenInfoProvider,
            hardwareKeysInfo,
            packageManager
        )
    }
}
