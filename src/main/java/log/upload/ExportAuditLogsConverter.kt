/*
 * Converts parsed export command input into audit-log export data with optional start and end
 * dates.
 */
package log.upload

import app.task.Task
import pl.solberia.mimetec.data.logs.audit.GsonExportAuditLogsData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.auditlogs.ExportAuditLogsData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExportAuditLogsConverter : CmdArgumentParser<GsonExportAuditLogsData, ExportAuditLogsData> {
    override fun parse(input: GsonExportAuditLogsData, task: Task): ExportAuditLogsData {
        // A missing range or bound gives null, and text not in yyyy-MM-dd form makes parse throw.
        return ExportAuditLogsData(task.id, input.range?.from?.let {
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.UK
            ).parse(it)
        }, input.range?.to?.let {
            // The end is moved forward 86,400,000 ms, so an end day read as its midnight becomes
            // the next midnight and the whole day is covered.
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.UK
            ).parse(it)
        }?.let { Date(it.time + 1000 * 3600 * 24) })
    }

    override val inputType: Class<GsonExportAuditLogsData>
        get() = GsonExportAuditLogsData::class.java
}
