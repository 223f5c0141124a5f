package app.devicecontrol

interface Reboot {
    fun enable()
    fun disable()
    /**
     * Only isEnabled reports state; enable and disable return nothing.
     */
    fun isEnabled(): Boolean
}
