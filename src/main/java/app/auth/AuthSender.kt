/*
 * Declares the single call that sends an authentication request to a server address.
 */
package app.auth

import io.reactivex.rxjava3.core.Single

interface AuthSender {
    fun send(id: String, request: AuthenticateRequestDto): Single<AuthenticateResponseData>
}
