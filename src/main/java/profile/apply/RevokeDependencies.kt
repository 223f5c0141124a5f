/*
 * Groups the revoking action processor with the geofencing repository.
 */
package profile.apply

import app.action.ActionProcessor
import app.action.GeofencingRepository

class RevokeDependencies(val revokeGeofencingActions: ActionProcessor, val repo: GeofencingRepository)
