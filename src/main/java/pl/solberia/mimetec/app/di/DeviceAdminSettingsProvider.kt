/*
 * Chooses which settings API gets injected. By default it is the plain system settings API;
 * otherwise it is a DeviceSettingsApi that wraps the device policy manager and the admin component
 * around that API. The constructor narrows its provider parameters to typed providers once, and
 * get reads the registration type and the platform level on every call.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import admin.settings.AndroidSystemSettingsApi
import admin.settings.DeviceSettingsApi
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

@Suppress("UNCHECKED_CAST")
class DeviceAdminSettingsProvider(
    val module: KnoxSupportModule,
    regTypeProvider: javax.inject.Provider<*>,
    devicePolicyManagerProvider: DevicePolicyManagerProvider,
    systemSettingsApiProvider: javax.inject.Provider<*>,
    adminComponentProvider: AdminComponentProvider
) :
    javax.inject.Provider<Any?> {
    /**
     * These unchecked casts do not check the element type, so a provider that yields the wrong
     * type fails only when get uses its value.
     */
    val regTypeProvider = regTypeProvider as javax.inject.Provider<SolberiaRepositoryHolder>
    val devicePolicyManagerProvider = devicePolicyManagerProvider as javax.inject.Provider<DevicePolicyManager>
    val systemSettingsApiProvider = systemSettingsApiProvider as javax.inject.Provider<AndroidSystemSettingsApi>
    val adminComponentProvider = adminComponentProvider as javax.inject.Provider<ComponentName>

    override fun get(): Any? {
        val metadataHolder = regTypeProvider.get()
        // All four dependencies are fetched before the check, even when only systemSettings is
        // returned.
        val deviceManager = devicePolicyManagerProvider.get()
        val systemSettings = systemSettingsApiProvider.get()
        val adminComponent = adminComponentProvider.get()
        // For example, an AFW_DEVICE_OWNER registration on an API level below 28 keeps
        // systemSettings.
        var settingsApi: Any? = systemSettings
        // Device-owner enrollments on newer systems use the admin-backed settings API.
        if (metadataHolder.repo.getRegistrationType() == RegType.AFW_DEVICE_OWNER && BuildVersion.isAtLeastApi28()) {
            settingsApi = DeviceSettingsApi(deviceManager, adminComponent, systemSettings)
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(settingsApi)
        return settingsApi
    }
}
