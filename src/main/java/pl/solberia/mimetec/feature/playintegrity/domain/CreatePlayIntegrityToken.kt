/*
 * Checks the nonce before any request is made. The deferred NonceValidator completable must
 * complete first, then a token is requested from PlayIntegrityApi and paired with the same nonce.
 * A validation error skips the request and propagates.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import domain.rx.andThenSingle
import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.feature.playintegrity.device.api.PlayIntegrityApi
import security.nonce.NonceSpecification
import security.nonce.NonceValidator

class CreatePlayIntegrityToken(
    val specification: NonceSpecification,
    val integrityApi: PlayIntegrityApi,
) {
    operator fun invoke(nonce: String): Single<PlayIntegrityTokenDto> =
        Completable.defer(NonceValidator(nonce))
            .andThenSingle { integrityApi.getIntegrityToken(nonce) }
            .map(NoncePairMapper(nonce))
}
