/*
 * Checks a nonce captured at construction each time get() is called. It returns a Completable that
 * either fails with a specific exception or completes at once.
 */
package security.nonce

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.feature.playintegrity.data.exception.BlankNonceException
import pl.solberia.mimetec.feature.playintegrity.data.exception.NonceTooLongException
import pl.solberia.mimetec.feature.playintegrity.data.exception.NonceTooShortException

class NonceValidator(private val nonce: String) : Supplier<Completable> {

    override fun get(): Completable =
        when {
            // Blankness is tested first, so a string of twenty spaces fails as blank instead of
            // passing the length checks.
            nonce.isBlank() -> Completable.error(BlankNonceException)

            // Both bounds let their limit through: lengths of 16 and 500 characters pass, 15 fails
            // as too short and 501 fails as too long.
            nonce.length < MINIMUM_LENGTH -> Completable.error(
                NonceTooShortException("Nonce length must be longer than $MINIMUM_LENGTH characters.")
            )

            nonce.length > MAXIMUM_LENGTH -> Completable.error(
                NonceTooLongException("Nonce length must be shorter than $MAXIMUM_LENGTH characters.")
            )

            else -> CompletableEmpty.INSTANCE
        }

    companion object {
        private const val MINIMUM_LENGTH = 16
        private const val MAXIMUM_LENGTH = 500
    }
}
