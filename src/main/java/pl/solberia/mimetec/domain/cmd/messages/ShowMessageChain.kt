/*
 * Builds the display sequence for one message: the notification action, then ShowMessageDelay's
 * wait, then ShowMessageDialog's Completable, joined in that order with andThenCompletable. Each
 * invoke() builds a new chain.
 */
package pl.solberia.mimetec.domain.cmd.messages

import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import messages.model.MessageDto

internal class ShowMessageChain(
    private val command: ShowMessageCommand,
    private val dto: MessageDto
) : () -> Completable {

    override fun invoke(): Completable = Completable
        .fromAction(ShowMessageRunnable(command, dto))
        .andThenCompletable(ShowMessageDelay(command, dto))
        .andThenCompletable(ShowMessageDialog(command, dto))

}
