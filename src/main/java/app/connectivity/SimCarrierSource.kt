/*
 * Collects the MCC and MNC of each active SIM subscription.
 */
package app.connectivity

import android.annotation.SuppressLint
import android.telephony.SubscriptionManager
import app.connectivity3.NetworkData

class SimCarrierSource(
    private val subscriptionManager: SubscriptionManager
) : CarrierSource {
    @SuppressLint("MissingPermission")
    override fun invoke(): ArrayList<NetworkData> {
        val count = subscriptionManager.activeSubscriptionInfoCountMax
        val list: ArrayList<NetworkData> = arrayListOf()
        // Indexes cover every possible SIM slot; an empty slot yields null and is skipped, so two
        // slots holding one SIM give one entry.
        for (i in 0 until count) {
            subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(i)
                ?.let {
                    list.add(
                        NetworkData(it.mcc.toString(), it.mnc.toString())
                    )
                }
        }
        return list
    }
}
