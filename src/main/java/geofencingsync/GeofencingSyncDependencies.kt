package geofencingsync

import app.action.ActionProcessor
import app.action.GeofencingActionService
import app.action.GeofencingRepository
import geofencing.GeofencingSender

/**
 * What GeofencingSync works with: the sender that talks to the geofencing app, the stored actions,
 * and the two processors that revoke and apply them.
 */
class GeofencingSyncDependencies(
    val geofencingSender: GeofencingSender,
    val repo: GeofencingRepository,
    val revokeActions: ActionProcessor,
    val applyActions: GeofencingActionService,
)
