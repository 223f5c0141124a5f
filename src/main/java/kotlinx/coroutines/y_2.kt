/*
 * Wraps a value in Result; a v_2 becomes a failure carrying its a.
 */
@file:JvmName("y_2")

package kotlinx.coroutines

fun a(any: Any?): Result<Any?> {
    return if (any is v_2) Result.failure(any.a) else Result.success(any)
}
