/*
 * Writes the queried logs, cast to files, into one bundle at the logger's cache file before that
 * file is uploaded.
 */
package pl.solberia.mimetec.domain.cmd.auditlogs

import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class AuditLogsUploader(private val exporter: ExportAuditLogs) : Consumer<List<Any>> {
  override fun accept(logs: List<Any>) {
    exporter.compressor.writeBundle(logs as List<File>, exporter.loggerApi.getCacheFile(), null)
  }
}
