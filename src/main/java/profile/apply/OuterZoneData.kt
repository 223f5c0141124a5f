/*
 * Optional actions and notification text used for the area outside geofences.
 */
package profile.apply

import app.action.GeofencingActionData

data class OuterZoneData(val actions: List<GeofencingActionData>?, val notificationText: String?)
