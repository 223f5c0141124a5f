package geofencing

import geofencingsync.EventBus

/**
 * The geofencing binding that shares GeofencingSync's [eventBus] (its queued steps and the outer
 * zone of the applied profile).
 */
class GeofencingCommand(val eventBus: EventBus)
