/*
 * Turns each emitted List into an Observable of its elements, for use with flatMap; the result is
 * typed Any, so callers cast it.
 */
package profile.apply

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ApplicationsFlattener<T, R> : Function<Any, Any> {

	companion object {
		val instance = ApplicationsFlattener<Any?, Any?>()
	}

	override fun apply(t: Any): Any {
		val list = t as List<*>
		return Observable.fromIterable(list)
	}
}
