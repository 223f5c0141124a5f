/*
 * Builds PlayIntegrityTokenDto with the fixed nonce first and the incoming token string second.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.functions.Function

class NoncePairMapper(private val nonce: String) : Function<String, PlayIntegrityTokenDto> {
    override fun apply(it: String): PlayIntegrityTokenDto = PlayIntegrityTokenDto(nonce, it)
}
