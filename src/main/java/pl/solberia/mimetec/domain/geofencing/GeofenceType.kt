/*
 * Geofence kinds, each with the lowercase text name that rawName returns.
 */
package pl.solberia.mimetec.domain.geofencing

enum class GeofenceType {
    CIRCULAR,
    UNDEFINED;

    val rawName: String
        get() {
            return when (this) {
                CIRCULAR -> "circular"
                UNDEFINED -> ""
            }
        }

    companion object
}
