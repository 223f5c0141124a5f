/*
 * Builds the action list from the outer zone's actions followed by flattenZones of
 * payload.geofences, or only the latter when the outer actions are null. An empty result becomes
 * null, as with null outer actions and no geofence actions.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.action.GeofenceActionData
import java.util.concurrent.Callable

internal class ActionsCollector(private val owner: GeofencingProfileAdd, private val payload: GeofencingProfileAddData) : Callable<List<GeofenceActionData>?> {
    override fun call(): List<GeofenceActionData>? {
        with(owner) {
            val outerZone = payload.outerZone
            return (outerZone.actions?.plus(GeofencingProfileAdd.flattenZones(payload.geofences))
                    ?: GeofencingProfileAdd.flattenZones(payload.geofences))
                    .ifEmpty { null }
        }
    }
}
