/*
 * Error handler that ignores the throwable it receives, whatever its type, and always emits
 * UnableToRemoveWifiBySsidException instead, so the original is not passed on.
 */
package app.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.UnableToRemoveWifiBySsidException

internal object RemoveWifiBySsidErrorMapper : Function<Throwable, Completable> {

    override fun apply(throwable: Throwable): Completable {
        return Completable.error(UnableToRemoveWifiBySsidException())
    }
}
