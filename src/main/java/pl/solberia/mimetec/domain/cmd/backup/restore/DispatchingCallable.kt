/*
 * One Callable serves two unrelated callers. The kind decides how owner and data are cast and what
 * call returns, so the three must match or a cast throws. Kind 0 expects BackupRestoreSucceedCmd
 * and Task, and any other kind expects FilesService and DuplicateFileData.
 */
package pl.solberia.mimetec.domain.cmd.backup.restore

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.domain.files.DuplicateFileData
import pl.solberia.mimetec.domain.files.FilesService
import domain.task.result.TaskResult
import app.task.Task

// kind 0 builds the restore success result; any other kind looks up a duplicated file.
class DispatchingCallable(
    private val kind: Int,
    private val owner: Any,
    private val data: Any
) : Callable<Any> {

    override fun call(): Any {
        return when (kind) {
            0 -> {
                val cmd = owner as BackupRestoreSucceedCmd
                val task = data as Task
                // Unlike the failure result, payload is left null here.
                TaskResult(
                    taskId = task.id,
                    taskName = "backup.restore",
                    payload = null,
                    status = Status.SUCCESS,
                    date = cmd.calendarApi.name
                )
            }
            else -> {
                val service = owner as FilesService
                val duplicate = data as DuplicateFileData
                // The repo's hasFiles result is returned as Any, so the caller must cast it.
                service.repo.hasFiles(duplicate.duplicatedFile.profileId)
            }
        }
    }
}
