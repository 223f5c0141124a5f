package pl.solberia.mimetec.app.di

import android.app.ActivityManager
import android.content.pm.PackageManager
import app.permission4.PermissionApi
import device.info.DeviceInfoImpl
import device.info.HardwareKeysInfo
import javax.inject.Provider
import pl.solberia.mimetec.device.tool.SerialNumberReader
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.ScreenInfoSource
import pl.solberia.mimetec.domain.status.TimeInfoApi

/** Dagger factory of [DeviceInfoSource], bound to [DeviceInfoImpl] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class DeviceInfoSourceProvider(
    private val storageApiProvider: Provider<TimeInfoApi>,
    private val devicePropertyProvider: Provider<SerialNumberReader>,
    private val permissionApiProvider: Provider<PermissionApi>,
    private val memoryInfoProvider: Provider<ActivityManager.MemoryInfo>,
    private val screenInfoProviderProvider: Provider<ScreenInfoSource>,
    private val hardwareKeysInfoProvider: Provider<HardwareKeysInfo>,
    private val packageManagerProvider: Provider<PackageManager>,
) : Provider<DeviceInfoSource> {
    override fun get(): DeviceInfoSource = DeviceInfoImpl(storageApiProvider.get(), devicePropertyProvider.get(), permissionApiProvider.get(), memoryInfoProvider.get(), screenInfoProviderProvider.get(), hardwareKeysInfoProvider.get(), packageManagerProvider.get())
}
