/*
 * Reuses the stored token only when its nonce matches the encoded nonce. An empty read, a mismatch
 * (toSingle then fails) or a read error all fall back to requesting a new token.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import app.reactive.ConfigCallable
import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ResolveNonceMapper(private val useCase: PlayIntegrityUseCase) :
    Function<String, Single<PlayIntegrityTokenDto>> {
    override fun apply(it: String): Single<PlayIntegrityTokenDto> {
        val encodedNonce = it
        return Maybe.fromCallable(ConfigCallable(useCase.repository))
            .filter(NonceMatchFilter(encodedNonce))
            .toSingle()
            .onErrorResumeNext(FallbackTokenMapper(useCase, encodedNonce))
    }
}
