package messages

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import locktask.CompletableSupplier

class CompleteProvider : CompletableSupplier {

    /**
     * It does no work of its own, and every call returns CompletableEmpty.INSTANCE.
     */
    override fun invoke(): Completable = CompletableEmpty.INSTANCE
}
