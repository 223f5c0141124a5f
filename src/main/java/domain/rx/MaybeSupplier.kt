/*
 * Wraps a Kotlin function as a Supplier, so Maybe.defer calls it again on each subscription.
 */
package domain.rx

import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Supplier

class MaybeSupplier<T : Any>(private val function: Function0<MaybeSource<T>>) : Supplier<MaybeSource<T>> {
    override fun get(): MaybeSource<T> = function.invoke()
}
