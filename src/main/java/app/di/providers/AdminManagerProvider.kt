/*
 * Builds a KioskDevicePolicy from a device policy manager, an admin component name and a kiosk
 * launcher component name, each taken from its own provider when get() runs.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import android.content.ComponentName
import app.kiosk2.KioskDevicePolicy
import pl.solberia.mimetec.app.di.AdminComponentNameProvider
import pl.solberia.mimetec.app.di.DevicePolicyManagerProvider
import javax.inject.Provider

class AdminManagerProvider(
    private val module: KioskModule2,
    private val devicePolicyManagerProvider: DevicePolicyManagerProvider,
    private val adminComponentProvider: AdminComponentNameProvider,
    private val kioskLauncherComponentProvider: Provider<ComponentName>,
) : Provider<KioskDevicePolicy> {
    /**
     * Each call asks all three providers again and constructs a new KioskDevicePolicy, so nothing
     * is cached at this level.
     */
    override fun get(): KioskDevicePolicy = KioskDevicePolicy(
        devicePolicyManagerProvider.get(),
        adminComponentProvider.get(),
        kioskLauncherComponentProvider.get(),
    )
}
