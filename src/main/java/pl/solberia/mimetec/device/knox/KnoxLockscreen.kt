package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.lockscreen.LockscreenOverlay
import app.knox.ApplicationControl

class KnoxLockscreen(private val overlay: LockscreenOverlay) : ApplicationControl {
    /**
     * Returns whatever the overlay returns for the new lock screen text.
     */
    override fun setLockscreenText(value: String) = overlay.changeLockScreenString(value)
}
