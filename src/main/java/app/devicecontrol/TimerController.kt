/*
 * Schedules and cancels timers for inactivity, sync, auto-connect and timeout jobs, with an
 * adjustable interval.
 */
package app.devicecontrol

interface TimerController {
    fun cancelInactivity()
    fun scheduleSync()
    fun cancelSync()
    fun cancelAutoConnect()
    fun setInterval(interval: Long)
    fun reschedule(timeoutMillis: Long)
    fun schedule(timeoutMillis: Long)
    fun cancel()
    /** Cancels every scheduled job. */
    fun cancelAll()
}
