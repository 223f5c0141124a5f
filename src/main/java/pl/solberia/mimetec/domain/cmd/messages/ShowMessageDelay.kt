/*
 * Supplies the pause in ShowMessageChain before the dialog step, chosen by the dto's sound flag.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import messages.model.MessageDto

internal class ShowMessageDelay(
    private val command: ShowMessageCommand,
    private val dto: MessageDto
) : () -> Completable {

    /**
     * When sound is true, this is a 1500 ms timer on the computation scheduler; otherwise it
     * completes at once.
     */
    override fun invoke(): Completable = when (dto.sound) {
        true -> Completable.timer(1500, TimeUnit.MILLISECONDS, Schedulers.computation())
        else -> Completable.complete()
    }

}
