package pl.solberia.mimetec.domain.rtc

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Before a session: where screen capture is off (false), it is turned on so the screen can be
 * shared; otherwise nothing is done.
 */
class FalsePauseMapper(private val helper: RtcManager) : Function<Boolean, Completable> {
    override fun apply(enabled: Boolean): Completable =
        if (enabled) Completable.complete() else Completable.fromAction { helper.reboot.enable() }
}
