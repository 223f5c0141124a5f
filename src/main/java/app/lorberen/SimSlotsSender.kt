/*
 * Sends a slot snapshot, then removes the stored copy. If either the send or the removal fails,
 * SimSlotsErrorHandler replaces the error with saving the snapshot, so it is kept for a later
 * resend.
 */
package app.lorberen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class SimSlotsSender

constructor(private val sender: SimSlotsSendApi,
            val repo: SimSlotsRepository) {

    fun sendSimSlots(simSlotsData: SimSlotsData): CompletableResumeNext {

        return CompletableResumeNext(
                sender
                        .sendSlots(simSlotsData)
                        .andThen(Completable.fromAction { repo.remove() }),
                SimSlotsErrorHandler(this, simSlotsData)
        )
    }
}
