/*
 * Builds an ApnOverridePolicy from a DevicePolicyManager, an admin ComponentName and an
 * ApnSettingMapper. Each is taken from its provider on every get() call.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import apn.ApnOverridePolicy
import apn.ApnSettingMapper
import javax.inject.Provider

class DeviceSettingsFactory(
    val module: EmptyModuleProvider,
    devicePolicyManagerProvider: DevicePolicyManagerProvider,
    adminComponentProvider: AdminComponentProvider,
    val settingsMapperProvider: Provider<*>,
) : Provider<Any> {
    /**
     * Typed provider arguments are widened to Provider<*>, so get() casts every value the same
     * way. A mismatched type throws ClassCastException.
     */
    val devicePolicyManagerProvider: Provider<*> = devicePolicyManagerProvider
    val adminComponentProvider: Provider<*> = adminComponentProvider

    override fun get(): Any =
        ApnOverridePolicy(
            devicePolicyManagerProvider.get() as DevicePolicyManager,
            adminComponentProvider.get() as ComponentName,
            settingsMapperProvider.get() as ApnSettingMapper,
        )
}
