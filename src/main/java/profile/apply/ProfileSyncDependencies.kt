/*
 * Groups the geofencing repository with the geofencing sync service.
 */
package profile.apply

import app.action.GeofencingRepository
import geofencingsync.GeofencingSync

class ProfileSyncDependencies(val repo: GeofencingRepository, val service: GeofencingSync)
