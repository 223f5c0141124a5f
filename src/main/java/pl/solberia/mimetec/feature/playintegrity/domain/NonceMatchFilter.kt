/*
 * Keeps a token only when its nonce equals the given nonce exactly; any mismatch drops it.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.functions.Predicate

class NonceMatchFilter(private val nonce: String) : Predicate<PlayIntegrityTokenDto> {
    override fun test(it: PlayIntegrityTokenDto): Boolean = it.nonce == nonce
}
