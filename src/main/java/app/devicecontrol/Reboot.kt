package app.devicecontrol

interface Reboot {
    fun reboot()
    fun cancel()
    /**
     * Only isRebootPending reports state; reboot and cancel return nothing.
     */
    fun isRebootPending(): Boolean
}
