/*
 * When the up-to-date branch succeeds, saves the ObteTecData task through the command's
 * commandRepo and ignores the result itself.
 */
package pl.solberia.mimetec.domain.cmd.obtetec

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.obtetec.UpdateResult

class UpdateDoneConsumer(
    private val command: ObteTecCommand,
    private val data: ObteTecData
) : Consumer<UpdateResult> {

    override fun accept(t: UpdateResult) {
        command.commandRepo.saveRecord(data.task)
    }

}
