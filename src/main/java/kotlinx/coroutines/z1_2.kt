/*
 * When run, fails this coroutine by passing a TimeoutCancellationException to J. The message comes
 * from q() of the m0_2 found through l0_2.b(e); if there is none, a default naming timeMillis is
 * used, e.g. "Timed out waiting for 500 ms".
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.w_2
import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class z1_2<U, T : U>(
    @JvmField val timeMillis: Long,
    uCont: Continuation<U>
) : w_2<T>(uCont, uCont.context), Runnable {
    override fun run() {
        val diagnostics = l0_2.b(e) as? m0_2
        val message = diagnostics?.let {
            timeMillis.toDuration(DurationUnit.MILLISECONDS)
            it.q()
        } ?: "Timed out waiting for $timeMillis ms"
        J(TimeoutCancellationException(message, this))
    }

    /**
     * Appends the timeout to the superclass's description, e.g. "...(timeMillis=500)".
     */
    override fun k0(): String = super.k0() + "(timeMillis=$timeMillis)"
}
