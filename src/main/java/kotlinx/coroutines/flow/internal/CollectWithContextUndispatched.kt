/*
 * Passes the receiver flow to operator.k and returns once that suspending call completes.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.d_2

internal suspend fun d_2<Any>.collectWithContextUndispatched(
    operator: f_2<Any, Any>
) {
    operator.k(this)
}
