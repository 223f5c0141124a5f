package locktask

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import messages.model.MessageDto

/**
 * Ignores the data and returns the same shared instance on every call.
 */
class CompleteCompletableMapper : CompletableMapper {
    override fun toCompletable(data: MessageDto): a_2 = d_2.INSTANCE
}
