/*
 * Converts internal SIM slot data into its Gson transport form, keeping slot order and copying
 * each slot's index, IMEI and optional SIM details. toSimSlots lives in the companion, so it needs
 * no instance.
 */
package app.http.sim

import app.lorberen.SimSlotsData
import com.google.gson.Gson
import pl.solberia.mimetec.data.http.sim.GsonSimData
import pl.solberia.mimetec.data.http.sim.GsonSimSlotData
import pl.solberia.mimetec.data.http.sim.GsonSimSlotsData

class SimSlotsMapper(
    val gson: Gson,
) {

    companion object {

        fun toSimSlots(data: SimSlotsData): GsonSimSlotsData {
            // A slot without SIM data maps to a null simData; when present, mcc is converted with
            // toInt() and a null mcc stays null.
            val slots = data.slots.map { simSlot ->
                val gsonSimSlotData = simSlot.simData?.let { simData ->
                    GsonSimData(
                        carrierName = simData.carrierName,
                        mcc = simData.mcc?.toInt(),
                        mnc = simData.mnc,
                        phoneNumber = simData.phoneNumber,
                        iccId = simData.iccId,
                    )
                }

                GsonSimSlotData(
                    index = simSlot.index,
                    imei = simSlot.imei,
                    simData = gsonSimSlotData,
                )
            }

            return GsonSimSlotsData(slots)
        }
    }
}
