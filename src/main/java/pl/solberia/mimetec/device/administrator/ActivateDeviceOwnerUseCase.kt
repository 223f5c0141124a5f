/*
 * Manages the factory reset protection policy of one admin component through DevicePolicyManager:
 * clear removes it through a shared helper, and setIds replaces it with an enabled policy that
 * lists exactly the given account ids.
 */
package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.app.admin.FactoryResetProtectionPolicy
import app.devicecontrol.Session2

internal class ActivateDeviceOwnerUseCase(
    private val dpm: DevicePolicyManager,
    private val admin: ComponentName
): Session2 {
    override fun clear() {
        DeviceOwnerUtils.clearFactoryResetProtectionPolicy(dpm, admin)
    }

    override fun setIds(accountIds: List<String>) {
        val policy = FrpPolicyBuilderFactory.enableFactoryResetProtection(FactoryResetProtectionPolicy.Builder())
            .setFactoryResetProtectionAccounts(accountIds)
            .build()

        dpm.setFactoryResetProtectionPolicy(admin, policy)
    }
}
