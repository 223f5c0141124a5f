package security.nonce

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Supplier as q_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import pl.solberia.mimetec.feature.playintegrity.data.exception.BlankNonceException
import pl.solberia.mimetec.feature.playintegrity.data.exception.NonceTooLongException
import pl.solberia.mimetec.feature.playintegrity.data.exception.NonceTooShortException

class NonceValidator(private val nonce: String) : q_2<a_2> {

    /**
     * Accepted lengths run from 16 to 500 inclusive. Blank is checked first, so 20 spaces gives
     * BlankNonceException rather than a length error.
     */
    override fun get(): a_2 =
        when {
            nonce.isBlank() -> a_2.error(BlankNonceException)

            // A 15-character nonce fails here, while exactly 16 passes.
            nonce.length < MINIMUM_LENGTH -> a_2.error(
                NonceTooShortException("Nonce length must be longer than $MINIMUM_LENGTH characters.")
            )

            nonce.length > MAXIMUM_LENGTH -> a_2.error(
                NonceTooLongException("Nonce length must be shorter than $MAXIMUM_LENGTH characters.")
            )

            else -> d_2.INSTANCE
        }

    companion object {
        private const val MINIMUM_LENGTH = 16
        private const val MAXIMUM_LENGTH = 500
    }
}
