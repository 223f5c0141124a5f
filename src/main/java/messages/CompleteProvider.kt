package messages

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import locktask.CompletableSupplier

class CompleteProvider : CompletableSupplier {

    /**
     * It does no work of its own, and every call returns d_2.INSTANCE.
     */
    override fun invoke(): a_2 = d_2.INSTANCE
}
