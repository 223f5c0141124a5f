/*
 * Discards the Boolean and returns a new Any, keeping only the fact that something was emitted.
 */
package restrictions

import io.reactivex.rxjava3.functions.Function

object EmptyMapper : Function<Boolean, Any> {

    override fun apply(t: Boolean) = Any()
}
