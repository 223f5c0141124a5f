package app.devicecontrol

interface TimerController {
    fun scheduleAutoConnect(interval: Long)
    fun cancelAutoConnect()
    /** Takes milliseconds. */
    fun scheduleInactivity(interval: Long)
    fun cancelInactivity()
    fun scheduleSync()
    fun cancelSync()
    /** Takes milliseconds. */
    fun scheduleKioskEnable(delay: Long)
    fun cancelKioskEnable()
    fun cancelAll()
}
