/*
 * Maps a whole list of geofencing actions to one Completable from the revoking ActionProcessor,
 * rather than handling them item by item.
 */
package profile.apply

import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class RevokeActionsMapper(val deps: RevokeDependencies) : Function<Any, CompletableSource> {

	override fun apply(t: Any): CompletableSource {
		val list = t as List<GeofencingActionData>
		return deps.revokeGeofencingActions.processActions(list)
	}
}
