/*
 * Replaces any error with a fresh StayOnWhilePluggedInException.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.StayOnWhilePluggedInException

internal object StayOnWhilePluggedInErrorMapper : Function<Throwable, CompletableSource> {

    override fun apply(it: Throwable): CompletableSource {
        // The incoming throwable is discarded along with its message and cause, not wrapped.
        return Completable.error(StayOnWhilePluggedInException())
    }
}
