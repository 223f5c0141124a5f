/*
 * A deferred second pass over both slots. When get runs, it reads the repository's pin state and
 * reruns both slots only for SIM_CARD_NOT_INSERTED or SIM_PIN_ID_NOT_READY; any other state
 * completes at once. The state is read in get, not at construction.
 */
package app.lorberen

import app.policy.LorbeRenPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult

class PinningResultSupplier constructor(
    dependencies: LorbeRenDependencies,
    data: LorbeRenPolicyDto
) : Supplier<Completable> {

    private val pinningData = data
    private val dependencies = dependencies


    override fun get(): Completable {

        return when (dependencies.repo.getPinState()) {
            LorbeRenResult.SIM_CARD_NOT_INSERTED,
            LorbeRenResult.SIM_PIN_ID_NOT_READY -> Completable.fromAction {
                dependencies.handleLorbeRen.pinSimSlotOne(pinningData)
                dependencies.handleLorbeRen.pinSimSlotTwo(pinningData)
            }
            else -> Completable.complete()
        }
    }
}
