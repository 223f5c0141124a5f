/*
 * Contract that supplies call-log entries as a CallLogData list.
 */
package app.calllog

interface CallLogSource {
    fun getCallLogs(): List<CallLogData>
}
