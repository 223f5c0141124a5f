/*
 * Error handler for removal streams that keeps a missing network apart from a failed removal.
 */
package app.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.UnableToRemoveWifiException
import java.util.NoSuchElementException

internal object RemoveWifiErrorMapper : Function<Throwable, Completable> {

    override fun apply(throwable: Throwable): Completable {
        // firstOrError raises NoSuchElementException when nothing matched, so removing an absent
        // network counts as done; any other error becomes UnableToRemoveWifiException.
        if (throwable is NoSuchElementException) {
            return Completable.complete()
        } else {
            return Completable.error(UnableToRemoveWifiException())
        }
    }
}
