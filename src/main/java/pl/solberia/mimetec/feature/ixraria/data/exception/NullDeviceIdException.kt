/*
 * IllegalStateException with a fixed message for a null device ID.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class NullDeviceIdException() : IllegalStateException("DeviceId is null") {
}
