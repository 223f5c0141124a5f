/*
 * Runs one of two blocking jobs chosen by an integer kind, so either job can be passed to code
 * that accepts a Callable.
 */
package pl.solberia.mimetec.data.cloudmessaging

import java.util.concurrent.Callable
import pl.solberia.mimetec.data.token.GsonTokenData
import pl.solberia.mimetec.domain.cmd.auditlogs.ExportAuditLogs
import pl.solberia.mimetec.domain.cmd.auditlogs.ExportAuditLogsData

class CommandCallable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Callable<Any?> {

    // 0: parse the token JSON; otherwise: query audit logs within the payload's date range
    override fun call(): Any? = when (kind) {
        // Target must be an FcmApi and argument a JSON string, or the cast throws when call runs.
        0 -> ((target as FcmApi).mapper.gson.fromJson(argument as String, GsonTokenData::class.java)).token
        else -> {
            val exportLogs = target as ExportAuditLogs
            val payload = argument as ExportAuditLogsData
            // A null from or to date passes null to queryRange.
            exportLogs.loggerApi.queryRange(payload.from?.time, payload.to?.time)
        }
    }
}
