/*
 * Same flattening as ApplicationsFlattener, but typed as Observable, so flatMap callers need no
 * cast.
 */
package profile.apply

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ListFlattener<T, R> : Function<Any, Observable<Any>> {

	companion object {
		val instance = ListFlattener<Any?, Any?>()
	}

	override fun apply(t: Any): Observable<Any> {
		val list = t as List<Any>
		return Observable.fromIterable(list)
	}
}
