package app.action

/**
 * The geofencing profile commands name the stored action data GeofenceActionData: it is
 * [GeofencingActionData], the list that GeofencingRepository.saveActions stores.
 */
typealias GeofenceActionData = GeofencingActionData
