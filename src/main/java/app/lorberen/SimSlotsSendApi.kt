/*
 * Transport that delivers a slot snapshot and signals either completion or failure.
 */
package app.lorberen

import io.reactivex.rxjava3.core.Completable

interface SimSlotsSendApi {

    fun sendSlots(simSlotsData: SimSlotsData): Completable
}
