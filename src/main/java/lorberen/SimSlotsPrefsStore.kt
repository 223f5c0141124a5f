/*
 * Persists the SIM slot list as a single JSON string under one key-value entry. saveSimSlots
 * converts the domain data to the Gson model through SimSlotsMapper and serializes it. getSimSlots
 * parses that string and rebuilds the domain objects. hasSimSlots and remove act on the same key.
 */
package lorberen

import app.http.sim.SimSlotsMapper
import app.repository.KeyValueStore
import app.lorberen.SimData
import app.lorberen.SimSlotData
import app.lorberen.SimSlotsData
import app.lorberen.SimSlotsRepository
import pl.solberia.mimetec.data.http.sim.GsonSimSlotsData
import pl.solberia.mimetec.domain.sim.SimState

class SimSlotsPrefsStore(
    private val prefsLocalDao: KeyValueStore,
    private val mapper: SimSlotsMapper,
) : SimSlotsRepository {
    override fun saveSimSlots(simSlotsData: SimSlotsData) {
        // The conversion is a static call on SimSlotsMapper, while the injected mapper instance
        // supplies the Gson used for both directions.
        val out = SimSlotsMapper.toSimSlots(simSlotsData)
        val json = mapper.gson.toJson(out)
        prefsLocalDao.putString("sim_slots_data", json)
    }

    override fun getSimSlots(): SimSlotsData {
        val json = prefsLocalDao.getString("sim_slots_data", "")
        // The parsed result is dereferenced without a null check, and malformed JSON makes Gson
        // throw here.
        val parsed = mapper.gson.fromJson(json, GsonSimSlotsData::class.java)
        val slots =
            parsed.slots.map {
                // simData stays null for slots saved without it. mcc is rebuilt through toString,
                // while mnc and the other fields are copied unchanged.
                SimSlotData(
                    index = it.index,
                    imei = it.imei,
                    simData =
                        it.simData?.let { s ->
                            SimData(
                                carrierName = s.carrierName,
                                mcc = s.mcc.toString(),
                                mnc = s.mnc,
                                phoneNumber = s.phoneNumber,
                                iccId = s.iccId,
                            )
                        },
                    // The stored data carries no SIM state.
                    simState = SimState.SIM_STATE_UNKNOWN,
                )
            }
        return SimSlotsData(slots)
    }

    override fun hasSimSlots(): Boolean = prefsLocalDao.hasKey("sim_slots_data")

    override fun remove() {
        prefsLocalDao.remove("sim_slots_data")
    }

}
