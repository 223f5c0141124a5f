/*
 * Ignores its input and returns, typed as Any, a Single that calls RtcSettingsSupplier when
 * subscribed.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object ToEmptySingle : Function<Any, Any> {
    override fun apply(it: Any): Any = Single.fromCallable(RtcSettingsSupplier())
}
