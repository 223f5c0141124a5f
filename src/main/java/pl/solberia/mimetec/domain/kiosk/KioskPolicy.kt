package pl.solberia.mimetec.domain.kiosk

/**
 * Device-owner settings that kiosk mode turns on and off: status bar, home launcher, staying
 * awake while charging and the volume restriction.
 */
interface KioskPolicy {
    fun disableStatusBar()
    fun setHomeAsPreferred()
    fun enableStayOnWhilePluggedIn()
    fun disableStayOnWhilePluggedIn()
    fun clearAdjustVolumeRestriction()
    fun restrictVolumeAdjust()
    fun setStatusBarDisabled()

    /**
     * The device-owner kiosk's end calls this first: it undoes disableStatusBar(), the first step
     * of the kiosk's start, through setStatusBarDisabled().
     */
    fun disableKioskApps() = setStatusBarDisabled()
}
