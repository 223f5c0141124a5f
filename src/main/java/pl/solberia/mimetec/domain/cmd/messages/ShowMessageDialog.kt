/*
 * Final step of ShowMessageChain: returns the Completable that the command's
 * handleShowMessageDialog builds from the dto.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.core.Completable
import messages.model.MessageDto

internal class ShowMessageDialog(
    private val command: ShowMessageCommand,
    private val dto: MessageDto
) : () -> Completable {

    override fun invoke(): Completable = command.handleShowMessageDialog.toCompletable(dto)

}
