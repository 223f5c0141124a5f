package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object IterableSourceMapper : Function<Any, ObservableSource<*>> {

    /**
     * The input must be a List, otherwise a ClassCastException is thrown.
     */
    override fun apply(t: Any): ObservableSource<*> = Observable.fromIterable(t as List<*>)
}
