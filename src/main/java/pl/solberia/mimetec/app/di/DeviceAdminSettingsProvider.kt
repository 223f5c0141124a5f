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
    regTypeProvider: rb.a_2<*>,
    devicePolicyManagerProvider: DevicePolicyManagerProvider,
    systemSettingsApiProvider: rb.a_2<*>,
    adminComponentProvider: AdminComponentProvider
) :
    rb.a_2<Any?> {
    /**
     * These casts are unchecked. A provider yielding another type fails inside get(), not at
     * construction.
     */
    val regTypeProvider = regTypeProvider as rb.a_2<SolberiaRepositoryHolder>
    val devicePolicyManagerProvider = devicePolicyManagerProvider as rb.a_2<DevicePolicyManager>
    val systemSettingsApiProvider = systemSettingsApiProvider as rb.a_2<AndroidSystemSettingsApi>
    val adminComponentProvider = adminComponentProvider as rb.a_2<ComponentName>

    /**
     * All four dependencies are fetched on every call, even when the plain system settings API is
     * returned.
     */
    override fun get(): Any? {
        val metadataHolder = regTypeProvider.get()
        val deviceManager = devicePolicyManagerProvider.get()
        val systemSettings = systemSettingsApiProvider.get()
        val adminComponent = adminComponentProvider.get()
        // systemSettings is kept unless both conditions hold. For example, AFW_BYOD, or
        // AFW_DEVICE_OWNER while isAtLeastApi28 is false, still gets systemSettings.
        var settingsApi: Any? = systemSettings
        // Device-owner enrollments on newer systems use the admin-backed settings API.
        if (metadataHolder.repo.getRegistrationType() == RegType.AFW_DEVICE_OWNER && BuildVersion.isAtLeastApi28()) {
            settingsApi = DeviceSettingsApi(deviceManager, adminComponent, systemSettings)
        }
        androidx.compose.animation.core.e_2.b(settingsApi)
        return settingsApi
    }
}
