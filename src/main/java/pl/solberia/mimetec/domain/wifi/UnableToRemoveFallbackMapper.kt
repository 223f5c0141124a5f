/*
 * Error handler for removal chains that turns UnableToRemoveWifiBySsidException into success and
 * re-emits any other error unchanged.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.UnableToRemoveWifiBySsidException

class UnableToRemoveFallbackMapper(private val remover: WifiProfileRemover) :
    Function<Throwable, Completable> {

    /**
     * Used through onErrorResumeNext, so a failed SSID removal still lets the later doOnComplete
     * actions run.
     */
    override fun apply(t: Throwable): Completable {
        return if (t is UnableToRemoveWifiBySsidException) {
            Completable.complete()
        } else {
            Completable.error(t)
        }
    }
}
