/*
 * Extends w1_2 with A, returning a z_2 of the same type, and I, returning a CoroutineContext.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

public interface z_2<S> : w1_2<S> {

    public fun A(): z_2<S>

    public fun I(): CoroutineContext
}
