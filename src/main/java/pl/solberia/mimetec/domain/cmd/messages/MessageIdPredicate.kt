package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.functions.Predicate
import messages.model.MessageDto

/**
 * Passes only ids equal to this message's id.
 */
class MessageIdPredicate(private val payload: MessageDto) : Predicate<Int> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param it the input argument
     * @return `true` if the input argument matches the predicate, otherwise `false`
     */
    override fun test(it: Int): Boolean = it == payload.messageId

}
