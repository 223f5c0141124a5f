/*
 * Single-method fun interface, so a Kotlin lambda can receive each ActivityLog.
 */
package app.command3

fun interface ActivityLogListener {
    fun onActivityLog(activityLog: ActivityLog)
}
