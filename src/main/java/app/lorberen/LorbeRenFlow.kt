/*
 * Builds the pinning chain: the value from the callable is passed as the policy to
 * PinningFlowMapper, which runs both slots through this flow's handler.
 */
package app.lorberen

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class LorbeRenFlow constructor(
    val handleLorbeRen: LorbeRenHandler) : LorbeRenFlowSupplier {

    override fun invoke(): SingleFlatMapCompletable<*> = SingleFlatMapCompletable(
            Single.fromCallable(EmptyCallable()),
            PinningFlowMapper(this))


}
