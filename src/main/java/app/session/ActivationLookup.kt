/*
 * Discards the matched host string and returns owner.observeActivated.firstActivated(), which the
 * unauthorized chain flattens as a Maybe.
 */
package app.session

import io.reactivex.rxjava3.functions.Function

class ActivationLookup(
    val owner: UnauthorizedResponseInterceptor,
) : Function<Any, Any> {

    override fun apply(path: Any): Any {
        val s = path as String
        return owner.observeActivated.firstActivated()
    }
}
