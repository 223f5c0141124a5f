package profile.apply

import app.action.GeofencingActionData
import io.reactivex.rxjava3.functions.Function

class RevokeActionsMapper<T : Any, R : Any>(val deps: RevokeDependencies) : Function<Any, Any> {

	override fun apply(t: Any): Any {
		val list = t as List<GeofencingActionData>
		// The whole list goes to the processor in one call, not item by item.
		return deps.revokeGeofencingActions.processActions(list)
	}
}
