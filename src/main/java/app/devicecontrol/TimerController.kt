package app.devicecontrol

interface TimerController {
    fun reset()
    fun pause()
    fun stop()
    fun resume()
    /**
     * schedule and reschedule take milliseconds. setInterval takes a Long whose unit this
     * interface does not fix.
     */
    fun setInterval(interval: Long)
    fun reschedule(timeoutMillis: Long)
    fun schedule(timeoutMillis: Long)
    fun cancel()
}
