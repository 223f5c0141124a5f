/*
 * Exports audit logs for a task. It loads the logs in the requested time range, fails on an empty
 * result, writes the logs into a bundle at the logger's cache file and uploads that file under the
 * task id. Nothing runs until the returned Single is subscribed. The bundle is written in a
 * success side effect, so it is in place before the upload mapper reads the cache file.
 */
package pl.solberia.mimetec.domain.cmd.auditlogs

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.FileBundleWriter
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.rx.andThenSingle
import app.install3.SingleUtils
import app.command3.FileStorage
import domain.task.result.TaskOptions
import app.transfer.FileUploader

class ExportAuditLogs(
    val loggerApi: FileStorage,
    val compressor: FileBundleWriter,
    val sender: FileUploader
) : CommandHandler<ExportAuditLogsData> {

  override val group: Group = Group.AUDIT_LOGS

  override fun invoke(payload: ExportAuditLogsData): Single<TaskOptions> {
    // Logs load when subscribed; an empty result fails the chain with NoAuditLogsFoundException.
    // A null from or to is passed through as null.
    val logs = SingleFlatMap(SingleFromCallable { loggerApi.queryRange(payload.from?.time, payload.to?.time) as List<Any> }, AuditLogsEmptyCheck)
    // If writing the bundle throws, the upload is skipped and the error goes straight to the error
    // mapping below.
    val exported = SingleFlatMapCompletable(SingleDoOnSuccess(logs, AuditLogsUploader(this)), AuditLogsSendMapper(this, payload))
    // Any error, including the empty-range one, is mapped to a result by AuditLogExportErrorResult
    // instead of reaching the caller as an error.
    return SingleOnErrorReturn(
        exported.andThenSingle { SingleUtils.justResult(true, true, null) },
        androidx.compose.ui.input.pointer.AuditLogExportErrorResult(),
        null
    )
  }
}
