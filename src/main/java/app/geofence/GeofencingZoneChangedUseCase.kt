/*
 * Carries the sender and repository that ZoneChangeFlatMapper, ZoneEmitterAction and
 * ZoneChangeCallable read.
 */
package app.geofence

import app.action.GeofencingRepository

class GeofencingZoneChangedUseCase(
    val sender: ZoneChangeSender,
    val repo: GeofencingRepository
)
