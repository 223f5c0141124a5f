package pl.solberia.mimetec.app

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity
import pl.solberia.mimetec.domain.kiosk.KioskApi

/**
 * Switches the kiosk's components through the package manager and the device-owner policy:
 * the kiosk home screen, the agent's own launcher entries, the other home apps on the device and
 * the kiosk's place as the persistent preferred home.
 */
class KioskApiImpl(
    val context: Context,
    val devicePolicyManager: DevicePolicyManager,
    val adminComponent: ComponentName
) : KioskApi {

    private val packageManager: PackageManager = context.packageManager

    private val kioskHome = ComponentName(context, DeviceOwnerKioskModeActivity::class.java)

    /**
     * The agent's own launcher entries, found also while they are disabled.
     */
    private fun ownLauncherEntries(): List<ComponentName> =
        packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName),
            PackageManager.MATCH_DISABLED_COMPONENTS
        ).map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }

    /**
     * Packages of the other home screens, found also while they are hidden.
     */
    private fun otherHomePackages(): Set<String> =
        packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
            PackageManager.MATCH_UNINSTALLED_PACKAGES
        ).map { it.activityInfo.packageName }.filter { it != context.packageName }.toSet()

    private fun setComponentState(component: ComponentName, state: Int) =
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)

    override fun disableComponents() =
        ownLauncherEntries().forEach { setComponentState(it, PackageManager.COMPONENT_ENABLED_STATE_DISABLED) }

    override fun restoreComponents() =
        ownLauncherEntries().forEach { setComponentState(it, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) }

    override fun hideLauncher() =
        otherHomePackages().forEach { devicePolicyManager.setApplicationHidden(adminComponent, it, true) }

    override fun restoreLauncher() =
        otherHomePackages().forEach { devicePolicyManager.setApplicationHidden(adminComponent, it, false) }

    override fun setEnabled(enabled: Boolean) =
        setComponentState(
            kioskHome,
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        )

    /**
     * Makes the kiosk home the persistent preferred home, or clears the agent's preferred
     * activities.
     */
    override fun setNativeKiosk(enabled: Boolean) {
        if (enabled) {
            val filter = IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            devicePolicyManager.addPersistentPreferredActivity(adminComponent, filter, kioskHome)
        } else {
            devicePolicyManager.clearPackagePersistentPreferredActivities(adminComponent, context.packageName)
        }
    }

    /**
     * Ends the kiosk: it is no longer the preferred home and its home screen is switched off.
     */
    override fun signalCancel() {
        setNativeKiosk(false)
        setEnabled(false)
    }

    /**
     * The mode chosen while provisioning; only the anti-fraud mode keeps the kiosk home on.
     */
    private var antiFraudMode = false

    override fun enableByodMode() {
        antiFraudMode = false
    }

    override fun enableAntiFraudMode() {
        antiFraudMode = true
    }

    override fun applyMode() = setEnabled(antiFraudMode)
}
