/*
 * Reports SIM state as a single slot at index 0, built from TelephonyManager and the first cell
 * entry of NetworkInfo2.
 */
package telephony

import android.telephony.TelephonyManager
import app.devicecontrol.NetworkInfo2
import app.devicecontrol.StateProvider
import pl.solberia.mimetec.domain.sim.SimState
import app.lorberen.SimData
import app.lorberen.SimSlotData
import app.lorberen.SimSlotsData

class LegacySimProvider(private val telephonyManager: TelephonyManager,private val networkApi: NetworkInfo2) : StateProvider {
    /**
     * Roaming is always reported as false here.
     */
    override fun isDataRoaming(): Boolean = false

    override fun getSimSlots(): SimSlotsData {
        val networks = networkApi.cellData
        val imei: String = telephonyManager.deviceId ?: ""
        val simState = telephonyManager.simState
        val simData = when (simState) {
            // An absent SIM leaves the slot without SimData; any other state fills it.
            TelephonyManager.SIM_STATE_ABSENT -> null
            else -> {
                val simName: String = telephonyManager.networkOperatorName
                // Both codes come from the first cell entry and are null when cellData is empty.
                val mcc = networks.getOrNull(0)?.mcc
                val mnc = networks.getOrNull(0)?.mnc
                val iccId = telephonyManager.simSerialNumber ?: ""
                SimData(simName, mcc, mnc, null, iccId)
            }
        }

        val currentSimState = telephonyManager.simState
        // Any state value with no matching SimState entry maps to SIM_STATE_UNKNOWN.
        val simSlotData = SimSlotData(0, imei, simData, SimState.values().firstOrNull { it.value == currentSimState } ?: SimState.SIM_STATE_UNKNOWN)
        return SimSlotsData(arrayListOf(simSlotData))
    }
}
