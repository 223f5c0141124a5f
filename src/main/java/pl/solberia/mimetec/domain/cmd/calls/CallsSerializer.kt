package pl.solberia.mimetec.domain.cmd.calls

import app.calllog.CallLogData

/**
 * Turns call log entries into the JSON that the calls export sends (calls.CallLogExporter).
 */
interface CallsSerializer {
    fun serialize(callLogs: List<CallLogData>): String
}
