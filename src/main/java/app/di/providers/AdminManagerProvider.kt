package app.di.providers

import android.content.ComponentName
import app.kiosk2.KioskDevicePolicy
import pl.solberia.mimetec.app.di.AdminComponentNameProvider
import pl.solberia.mimetec.app.di.DevicePolicyManagerProvider
import javax.inject.Provider as a_2

class AdminManagerProvider(
    private val module: KioskModule2,
    private val devicePolicyManagerProvider: DevicePolicyManagerProvider,
    private val adminComponentProvider: AdminComponentNameProvider,
    private val kioskLauncherComponentProvider: a_2<ComponentName>,
) : a_2<KioskDevicePolicy> {
    /**
     * Builds a new KioskDevicePolicy on every call from the policy manager, the admin component
     * and the launcher component; module is unused.
     */
    override fun get(): KioskDevicePolicy = KioskDevicePolicy(
        devicePolicyManagerProvider.get(),
        adminComponentProvider.get(),
        kioskLauncherComponentProvider.get(),
    )
}
