package app.sync3

import certificates.dto.ScepProfileDto
import domain.task.result.TaskResult
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileAddCommand
import pl.solberia.mimetec.domain.files.FileData
import pl.solberia.mimetec.domain.files.RemoveFilesAction

class DispatchRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Action {
    override fun run() =
        when (kind) {
            0 -> {
                (first as EnvelopeSyncService).repo.commandRepo.saveAction(second as TaskResult)
            }
            1 -> {
                (first as ScepProfileAddCommand).certificatePort.install(
                    (second as ScepProfileDto).cert,
                    second.profile.info.uuid!!,
                    second.profile.info.uuid!!,
                )
            }
            else -> {
                (first as RemoveFilesAction).repo.saveFile(second as FileData)
            }
        }
}
