/*
 * Wraps a function returning an ObservableSource as a Supplier, so Observable.defer rebuilds it on
 * each subscription.
 */
package domain.rx

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Supplier

class SingleSupplier<T : Any>(private val function: Function0<ObservableSource<T>>) : Supplier<ObservableSource<T>> {
    override fun get(): ObservableSource<T> = function.invoke()
}
