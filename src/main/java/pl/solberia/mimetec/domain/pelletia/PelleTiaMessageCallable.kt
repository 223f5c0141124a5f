package pl.solberia.mimetec.domain.pelletia

/**
 * Reads the lost mode that a geofencing reaction holds, on app start.
 */
typealias PelleTiaMessageCallable = GeofencingRepoCall
