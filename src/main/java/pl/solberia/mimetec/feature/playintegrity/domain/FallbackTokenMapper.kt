/*
 * Recovers from any lookup error by requesting a fresh token for the same nonce through the use
 * case's CreatePlayIntegrityToken; the original error is discarded.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import integrity.PlayIntegrityTokenDto

class FallbackTokenMapper(
    private val useCase: PlayIntegrityUseCase,
    private val nonce: String,
) : Function<Throwable, Single<PlayIntegrityTokenDto>> {
    override fun apply(it: Throwable): Single<PlayIntegrityTokenDto> {
        val deps = useCase.createPlayIntegrityToken
        return deps(nonce)
    }
}
