package geofencing

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Sends profile commands to the geofencing app over the messenger (app.profile.actions.ProfileActionRepository).
 */
interface GeofencingSender {
    fun sendCommand(timeout: Long?, action: String, data: String?): Completable

    /** The ids of the geofences the geofencing app has active. */
    fun fetchActiveGeofences(): Single<List<String>>
}

/** Asks the geofencing app to delete its geofences, waiting at most [timeout] seconds. */
fun GeofencingSender.deleteGeofence(timeout: Long): Completable =
    sendCommand(timeout = timeout, action = "profile.geofencing.del", data = null)
