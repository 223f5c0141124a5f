/*
 * Reports SIM slots through SubscriptionManager. After the phone-state permission check, it walks
 * slot indices from 0 up to the maximum active subscription count. Each slot is paired with an
 * IMEI, the details of any active subscription in it, and that slot's SIM state.
 */
package telephony

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.devicecontrol.StateProvider
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.sim.SimState
import app.lorberen.SimData
import app.lorberen.SimSlotData
import app.lorberen.SimSlotsData
import telephony2.ImeiProvider

class SubscriptionSimProvider(private val context: Context, private val telephonyManager: TelephonyManager, private val subscriptionManager: SubscriptionManager, private val imeiProvider: ImeiProvider) : StateProvider {
    @SuppressLint("MissingPermission")
    override fun isDataRoaming(): Boolean = try {
        // Returns true only when some active subscription has dataRoaming equal to 1. A null list
        // or no match throws, and the catch turns that into false.
        subscriptionManager.activeSubscriptionInfoList!!.first { it.dataRoaming == 1 } != null
    } catch (e: Exception) {
        false
    }

    override fun getSimSlots(): SimSlotsData {
        // Zero is PackageManager.PERMISSION_GRANTED; without READ_PHONE_STATE an empty slot list
        // is returned.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) return SimSlotsData(emptyList())
        val slotsCount = subscriptionManager.activeSubscriptionInfoCountMax
        val simSlots = ArrayList<SimSlotData>()
        repeat(slotsCount) {
            val imei = imeiProvider.getImei(it) ?: "UNDEFINED"
            // Null for a slot with no active subscription, so that slot gets no SimData.
            val subscription = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(it)
            val simData = subscription?.let {
                SimData(
                    carrierName = it.carrierName?.toString().orEmpty(),
                    mcc = it.mcc.toString(),
                    mnc = it.mnc.toString(),
                    phoneNumber = it.number,
                    iccId = it.iccId
                )
            }
            // From API 26 the state is read per slot; older versions give every slot the
            // device-wide state.
            val simState = if (BuildVersion.isAtLeastApi26()) telephonyManager.getSimState(it) else telephonyManager.simState
            simSlots.add(SimSlotData(it, imei, simData, SimState.values().firstOrNull { item -> item.value == simState } ?: SimState.SIM_STATE_UNKNOWN))
        }
        return SimSlotsData(simSlots)
    }

}
