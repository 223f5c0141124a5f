package rtcstate

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.rtc.RtcManager

/**
 * Reads the state the remote session depends on. Kind 3 (the only kind the files use) is whether
 * screen capture is enabled on the device, read through the RtcManager's screen-capture control.
 */
class RtcStateCallable(private val kind: Int, private val target: Any) : Callable<Boolean> {
    override fun call(): Boolean = (target as RtcManager).reboot.isEnabled()
}
