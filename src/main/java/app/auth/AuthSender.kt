package app.auth

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

interface AuthSender {
    /**
     * The id identifies the credentials; the request carries login, device data and advertising
     * id.
     */
    fun send(id: String, request: AuthenticateRequestDto): SingleFlatMap<Any, Any>
}
