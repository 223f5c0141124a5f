package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import context.AppContextHolder
import app.devicecontrol.Session2

internal class ActivateDeviceOwnerUseCase(
    private val dpm: DevicePolicyManager,
    private val admin: ComponentName
): Session2 {
    override fun clearDeviceOwnerPolicy() {
        DeviceOwnerUtils.clearFactoryResetProtectionPolicy(dpm, admin)
    }

    /**
     * Builds a policy that turns factory reset protection on for exactly accountIds.
     */
    override fun setFactoryResetAccounts(accountIds: List<String>) {
        val policy = FrpPolicyBuilderFactory.enableFactoryResetProtection(AppContextHolder.get())
            .setFactoryResetProtectionAccounts(accountIds)
            .build()

        // Replaces any policy set earlier; the platform accepts this only from a qualifying device
        // or profile owner.
        dpm.setFactoryResetProtectionPolicy(admin, policy)
    }
}
