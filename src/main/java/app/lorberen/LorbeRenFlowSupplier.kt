/*
 * The operator invoke lets an implementation be called like a function to get the pinning chain.
 */
package app.lorberen

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface LorbeRenFlowSupplier {
    operator fun invoke(): SingleFlatMapCompletable<*>
}
