package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.internal.w_2
import kotlinx.coroutines.l1_2
import kotlinx.coroutines.v_2

object SuspendInvoker {

    /**
     * Runs [block] on [receiver] in place and completes [coroutine] with its result,
     * returning [COROUTINE_SUSPENDED] when the block or the completion has to wait.
     */
    @JvmStatic
    fun <T> invokeAndResume(
        coroutine: w_2<T>,
        receiver: w_2<T>,
        block: suspend w_2<T>.() -> T
    ): Any? = try {
        // Calls the suspend block directly with coroutine as its continuation, so it starts in
        // place without a separate dispatch.
        @Suppress("UNCHECKED_CAST")
        (block as Function2<w_2<T>, Continuation<T>, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        v_2(e, false)
    }.let { result ->
        when {
            // A suspended block completes coroutine later through that continuation, so j0 must
            // not be called here.
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> coroutine.j0(result).let { state ->
                when {
                    state === l1_2.b -> COROUTINE_SUSPENDED
                    state is v_2 -> throw state.a
                    else -> l1_2.a(state)
                }
            }
        }
    }
}
