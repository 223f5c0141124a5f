package pl.solberia.mimetec.domain.cmd.calls

import app.calllog.CallLogData

/**
 * Turns the call log into the text the calls export reports.
 */
interface CallsSerializer {
    fun serialize(callLogs: List<CallLogData>): String
}
