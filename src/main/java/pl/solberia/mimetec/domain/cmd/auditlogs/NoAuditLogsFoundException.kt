/*
 * A single shared error meaning the requested range held no logs.
 */
package pl.solberia.mimetec.domain.cmd.auditlogs

object NoAuditLogsFoundException : Exception("No logs from this date range")
