/*
 * Private constructor leaves one shared instance, so its stack trace records only where that
 * instance was created.
 */
package pl.solberia.mimetec.domain.exception

class DeviceOwnerRemoveException private constructor(): Exception("Device owner cannot be removed") {
    companion object {
        @JvmField
        val instance = DeviceOwnerRemoveException()
    }
}
