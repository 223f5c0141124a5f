/*
 * Maps every MessageDto to the shared empty Completable, which completes as soon as it is
 * subscribed and ignores the message.
 */
package locktask

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import messages.model.MessageDto

class CompleteCompletableMapper : CompletableMapper {
    override fun toCompletable(data: MessageDto): Completable = CompletableEmpty.INSTANCE
}
