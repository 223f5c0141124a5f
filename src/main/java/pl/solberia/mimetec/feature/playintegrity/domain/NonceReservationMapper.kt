/*
 * Maps each incoming string to a Single that calls NonceProvider(it, 1) only when subscribed, so
 * no work runs at mapping time.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.kiosk.NonceProvider

class NonceReservationMapper(private val useCase: PlayIntegrityUseCase) : Function<String, Single<String>> {
    override fun apply(it: String): Single<String> =
        Single.fromCallable(NonceProvider(it, 1))
}
