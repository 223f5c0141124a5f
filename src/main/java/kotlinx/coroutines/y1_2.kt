/*
 * Lets a cancellation callback interrupt the thread that built this object, and lets that thread
 * later switch the callback off, with one atomic state shared through the updater k. invoke moves
 * INITIAL to INTERRUPTING, interrupts d, then stores INTERRUPTED. a moves INITIAL to DISPOSED and
 * disposes e, so a later invoke returns without interrupting. If a sees INTERRUPTING it spins
 * until invoke stores INTERRUPTED. On INTERRUPTED it clears the calling thread's interrupt flag.
 * Any other state value throws through b.
 */
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.Volatile

class y1_2(
    @JvmField val c: h1_2
) : (Throwable?) -> Unit {

    @JvmField
    val d: Thread = Thread.currentThread()

    @JvmField
    var e: DisposableHandle? = null

    @Volatile
    private var _state = INITIAL

    fun a() {
        while (true) {
            when (val state = k.get(this)) {
                INITIAL -> {
                    // Release the registered handle once no interruption can happen anymore
                    if (k.compareAndSet(this, INITIAL, DISPOSED)) {
                        e?.dispose()
                        return
                    }
                }
                INTERRUPTING -> {
                    // Spin until invoke has finished interrupting the thread
                }
                INTERRUPTED -> {
                    // Clear the interrupt flag set by invoke
                    Thread.interrupted()
                    return
                }
                else -> b(state)
            }
        }
    }

    companion object {
        @JvmField
        val k: AtomicIntegerFieldUpdater<y1_2> = AtomicIntegerFieldUpdater.newUpdater(
            y1_2::class.java, "_state"
        )

        private const val INITIAL = 0
        private const val DISPOSED = 1
        private const val INTERRUPTING = 2
        private const val INTERRUPTED = 3

        @JvmStatic
        fun b(value: Int): Nothing =
            throw IllegalStateException("Illegal state $value")
    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val state = k.get(this)) {
                INITIAL -> {
                    if (k.compareAndSet(this, INITIAL, INTERRUPTING)) {
                        d.interrupt()
                        k.set(this, INTERRUPTED)
                        return
                    }
                }
                INTERRUPTED, INTERRUPTING, DISPOSED -> return
                else -> b(state)
            }
        }
    }
}
