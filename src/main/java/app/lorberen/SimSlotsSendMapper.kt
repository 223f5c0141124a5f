/*
 * Adapts SimSlotsSender into a flatMap function, so each stored snapshot goes through the
 * context's sender.
 */
package app.lorberen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class SimSlotsSendMapper constructor(private val owner: SimSlotsContext) : Function<SimSlotsData, Completable> {

    override fun apply(simSlotsData: SimSlotsData): Completable {

        return owner.sendSimSlots.sendSimSlots(simSlotsData!!)
    }
}
