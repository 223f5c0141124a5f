/*
 * Turns a MessageDto into a Completable; the mappers here either complete at once or restore lock
 * task.
 */
package locktask

import io.reactivex.rxjava3.core.Completable
import messages.model.MessageDto

interface CompletableMapper {
    fun toCompletable(data: MessageDto): Completable
}
