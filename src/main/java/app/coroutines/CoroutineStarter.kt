package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.a_2
import kotlinx.coroutines.internal.i_2

object CoroutineStarter {

    /** Resumes [receiver] through its interceptor; on failure completes [continuation] with the error and rethrows it. */
    @JvmStatic
    fun startCoroutine(
        receiver: Continuation<Unit>,
        continuation: Continuation<*>
    ) = try {
        // intercepted() routes the start through the context's interceptor instead of running the
        // receiver directly.
        i_2.a(
            Result.success(Unit),
            receiver.intercepted(),
            null
        )
    } catch (e: Throwable) {
        // The continuation learns of the failure before the rethrow, so anything waiting on it is
        // not left pending.
        continuation.resumeWith(Result.failure(e))
        throw e
    }

    /** Creates a coroutine from [block] and starts it through its interceptor; on failure completes [continuation] with the error and rethrows it. */
    @JvmStatic
    fun <T> createAndStart(
        block: suspend a_2<T>.() -> T,
        receiver: a_2<T>,
        continuation: a_2<T>
    ) = try {
        // createCoroutineUnintercepted does not dispatch by itself; intercepted() puts the start
        // through the context's interceptor.
        i_2.a(
            Result.success(Unit),
            block
                .createCoroutineUnintercepted(
                    receiver = receiver,
                    completion = continuation
                )
                .intercepted(),
            null
        )
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        throw e
    }
}
