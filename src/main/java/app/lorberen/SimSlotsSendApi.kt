package app.lorberen

import io.reactivex.rxjava3.core.Completable as SingleFlatMapCompletable

/**
 * Uploads SIM slot data. A failure makes the caller save the data locally.
 */
interface SimSlotsSendApi {

    fun sendSlots(simSlotsData: SimSlotsData): SingleFlatMapCompletable
}
