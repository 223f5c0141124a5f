/*
 * Turns one geofencing action into a Completable that downloads data for each of its profiles. The
 * profiles are read lazily from the action at subscription.
 */
package profile.apply

import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.mixed.MaybeFlatMapObservable

class ProfileGeofenceApplier(val dispatchers: ProfileDownloaders) : Function<Any, Completable> {

	override fun apply(t: Any): Completable {
		val action = t as GeofencingActionData
		// A null profiles list makes the Maybe complete empty, so nothing downloads. Otherwise
		// every profile is dispatched, downloads run concurrently, and the first error fails the
		// whole Completable.
		return MaybeFlatMapObservable(MaybeFromCallable(DeferredValue(0, action)), ListFlattener.instance)
			.flatMapCompletable(ProfileTypeDispatcher<Any, Any>(dispatchers))
	}
}
