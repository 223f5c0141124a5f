package pl.solberia.mimetec.domain.rtc

import java.util.concurrent.Callable

/**
 * Whether the active policy lets the screen be captured once the remote session is over: false only
 * where the policy's allowScreenshots is false (a policy without the value leaves capture as it is).
 */
class RtcManagerCallable(private val helper: RtcManager) : Callable<Boolean> {
    override fun call(): Boolean = helper.repo.getActivePolicy()?.security?.allowScreenshots != false
}
