/*
 * Turns any hardware key event into a failing Completable saying the user left license activation;
 * the key itself is ignored.
 */
package pl.solberia.mimetec.domain.registration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey

object HardwareKeyCancelHandler : Function<HardwareKey, Completable> {
    override fun apply(it: HardwareKey): Completable {
        return Completable.error(Throwable("User navigated away from activate license"))
    }
}
