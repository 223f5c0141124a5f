/*
 * Stores the given geofence actions through the owner's repo saveActions each time it is run.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.action.GeofenceActionData
import io.reactivex.rxjava3.functions.Action

internal class ActionsRunnable(private val owner: GeofencingProfileAdd, private val actions: List<GeofenceActionData>) : Action {
    override fun run() {
        owner.repo.saveActions(actions)
    }
}
