/*
 * Turns a policy into two merged Completables: one full pass over both slots, and
 * PinningResultSupplier, which may run the slots again depending on the saved pin state.
 */
package app.lorberen

import app.policy.LorbeRenPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class PinningStepsMapper constructor(
    private val dependencies: LorbeRenDependencies) : Function<LorbeRenPolicyDto, Completable> {

    override fun apply(data: LorbeRenPolicyDto): Completable {

        val steps = arrayOfNulls<Completable>(2)
        steps[0] = Completable.defer {
            Completable.fromAction {
                dependencies.handleLorbeRen.pinSimSlotOne(data)
                dependencies.handleLorbeRen.pinSimSlotTwo(data)
            }
        }
        // Deferring the supplier moves the pin-state read to subscription time, not to the moment
        // apply builds the steps.
        steps[1] = Completable.defer(PinningResultSupplier(dependencies, data))

        return io.reactivex.rxjava3.core.Completable.mergeArray(*steps.requireNoNulls())
    }
}
