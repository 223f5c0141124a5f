/*
 * Configures factory reset protection by writing a restrictions bundle for the Google Play
 * services package through this admin, then broadcasting that the setting changed. clear disables
 * the admin protection and writes no account list. setIds enables it with the given account ids.
 * Both go through setFactoryResetAccounts, which builds the bundle from scratch and so replaces
 * any previous one.
 */
package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Bundle
import app.devicecontrol.BroadcastApi
import app.devicecontrol.Session2 as FactoryResetProtectionPolicy

class FactoryResetProtectionApi(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val broadcastApi: BroadcastApi
) : FactoryResetProtectionPolicy {

    override fun clear() = setFactoryResetAccounts(true, emptyList())

    override fun setIds(accounts: List<String>) =
        setFactoryResetAccounts(false, accounts)

    private fun setFactoryResetAccounts(
        disabled: Boolean,
        factoryResetProtectionAccounts: List<String>
    ) {
        val bundle = Bundle().apply {
            putBoolean(
                "disableFactoryResetProtectionAdmin",
                disabled
            )
            // The account list is added only when protection stays enabled; an empty list from
            // setIds still writes an empty array.
            if (!disabled) {
                putStringArray(
                    "factoryResetProtectionAdmin",
                    factoryResetProtectionAccounts.toTypedArray()
                )
            }
        }
        devicePolicyManager.setApplicationRestrictions(
            adminComponent,
            "com.google.android.gms",
            bundle
        )
        // Sent after the restrictions are stored, so a receiver reacting to the broadcast can
        // already read the new bundle.
        broadcastApi.sendFrpConfigChanged()
    }
}
