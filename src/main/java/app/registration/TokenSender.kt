/*
 * Sends a token for registration, returning a nullable Completable subtype to subscribe to.
 */
package app.registration

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface TokenSender {
    fun registerToken(token: String): SingleFlatMapCompletable<*>?
}
