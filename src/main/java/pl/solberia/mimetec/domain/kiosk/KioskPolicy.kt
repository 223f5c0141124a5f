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
}
