package app.repository

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

/**
 * The result is nullable, so callers must check before subscribing.
 */
interface UserApi {
    fun fetchUserInfo(): SingleFlatMap<*, *>?
}
