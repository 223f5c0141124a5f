package pl.solberia.mimetec.domain.cmd.auditlogs

import io.reactivex.rxjava3.functions.Function

class AuditLogsSendMapper<R : Any>(
  private val exporter: ExportAuditLogs,
  private val payload: ExportAuditLogsData
) : Function<List<Any>, R> {
  // R is the completable source type expected by the caller.
  @Suppress("UNCHECKED_CAST")
  override fun apply(logs: List<Any>): R {
    // Uploads the cache file that AuditLogsUploader wrote, so it must run after that write.
    return exporter.sender.uploadFile(
      exporter.loggerApi.getCacheFile(),
      payload.taskId
    ) as R
  }
}
