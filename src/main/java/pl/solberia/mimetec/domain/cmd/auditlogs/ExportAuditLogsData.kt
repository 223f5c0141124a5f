/*
 * Upload task id plus optional range bounds; either bound may be null.
 */
package pl.solberia.mimetec.domain.cmd.auditlogs

import java.util.Date

data class ExportAuditLogsData(
    val taskId: Int,
    val from: Date?,
    val to: Date?
)
