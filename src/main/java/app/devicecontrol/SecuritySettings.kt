package app.devicecontrol

interface SecuritySettings {

    @Throws(SecurityException::class)
    fun setMaxFailures(maxFailures: Int)

    @Throws(SecurityException::class)
    fun setLockTimeout(timeout: Int)

    @Throws(SecurityException::class)
    fun setScreenOffTimeout(timeout: Int)

    fun isSecure(): Boolean

    /**
     * All values are plain Int. The interface fixes no unit or range.
     */
    fun getBatteryLevel(): Int

    fun getMaxAttempts(): Int

    fun getLockTimeout(): Int

    fun isBluetoothEnabled(): Boolean

    @Throws(SecurityException::class)
    fun setMaxPasswordAge(age: Int)

    @Throws(SecurityException::class)
    fun setMinStrength(strength: Int)

    @Throws(SecurityException::class)
    fun setBrightness(brightness: Int)

    fun getVolume(): Int

    fun getDisplayTimeout(): Int

    fun setMockLocation(enabled: Boolean)

    fun getBrightness(): Int

    fun getStatusBarState(): Int

    fun getMaxFailures(): Int

    fun getScreenOffTimeout(): Int

    fun getRotationLock(): Int

    fun getSleepTimeout(): Int

    fun getMinStrength(): Int

    fun getWifiState(): Int

    @Throws(SecurityException::class)
    fun setWifiState(state: Int)
}
