/*
 * Immutable description of one geofence: centre, radius, priority, type, and optional notification
 * text and actions.
 */
package profile.apply

import app.action.GeofencingActionData
import pl.solberia.mimetec.domain.geofencing.GeofenceType

data class GeofenceData(
	val name: String,
	val priority: Int,
	val latitude: Double,
	val longitude: Double,
	val radius: Float,
	val notificationText: String?,
	val actions: List<GeofencingActionData>?,
	val type: GeofenceType,
)
