/*
 * Passes an action list only when at least one action has type APPLY_PROFILE, so an empty list
 * fails.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.action.GeofenceActionData
import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

internal object ApplyProfileFilter : Predicate<List<GeofenceActionData>> {
    override fun test(actions: List<GeofenceActionData>): Boolean = actions.any { it.type == GeofencingActionType.APPLY_PROFILE }
}
