package pl.solberia.mimetec.domain.rtc

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * At the session's end: where the policy does not allow screen capture (false), capture is turned
 * off again through the registration's screen-capture control; otherwise nothing is done.
 */
class FalseStopMapper(private val helper: RtcManager) : Function<Boolean, Completable> {
    override fun apply(allowed: Boolean): Completable =
        if (allowed) Completable.complete() else Completable.fromAction { helper.reboot.disable() }
}
