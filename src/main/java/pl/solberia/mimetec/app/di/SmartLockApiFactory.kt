package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.policy5.SmartLockApi
import javax.inject.Provider
import pl.solberia.mimetec.device.administrator.DeviceSmartLockApi

/** Dagger factory of [SmartLockApi], bound to [DeviceSmartLockApi]: builds a new one from the device policy manager and the admin component. */
class SmartLockApiFactory(
    private val devicePolicyManagerProvider: Provider<DevicePolicyManager>,
    private val adminComponentProvider: Provider<ComponentName>,
) : Provider<SmartLockApi> {
    override fun get(): SmartLockApi = DeviceSmartLockApi(devicePolicyManagerProvider.get(), adminComponentProvider.get())
}

/** The same factory under the name that DeactivateUseCaseProvider3 uses. */
typealias SmartLockApiProvider = SmartLockApiFactory
