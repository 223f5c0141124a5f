/*
 * Declares an abstract Closeable subtype of a0_2, together with a polymorphic context key a_2
 * built on a0_2.Key_3. The key's lambda safe-casts an element to z0_2, returning null for any
 * other element, so lookups through it match only this subtype.
 */
package kotlinx.coroutines

import java.io.Closeable
import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext

public abstract class z0_2 : a0_2(), Closeable {

    @ExperimentalStdlibApi
    public class a_2(
        key: CoroutineContext.Key<a0_2>,
        function: (CoroutineContext.Element) -> z0_2?
    ) : AbstractCoroutineContextKey<a0_2, z0_2>(key, function)

    @OptIn(ExperimentalStdlibApi::class)
    public companion object {
        init {
            a_2(a0_2.Key_3) { it as? z0_2 }
        }
    }
}
