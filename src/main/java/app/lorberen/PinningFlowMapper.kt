/*
 * Maps a policy to a Completable that runs slot one, then slot two, when subscribed. An exception
 * from slot one ends the action before slot two runs.
 */
package app.lorberen

import app.policy.LorbeRenPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function

class PinningFlowMapper constructor(private val flow: LorbeRenFlow) : Function<LorbeRenPolicyDto, Completable> {

    override fun apply(data: LorbeRenPolicyDto): Completable {
        val run = Action {
            flow.handleLorbeRen.pinSimSlotOne(data)
            flow.handleLorbeRen.pinSimSlotTwo(data)
        }
        return Completable.fromAction(run)
    }
}
