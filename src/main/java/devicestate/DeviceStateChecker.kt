package devicestate

/**
 * Tells the application at start whether the device is enrolled (pl.solberia.mimetec.app.DeviceStateCheckerImpl,
 * built from the activity and user managers).
 */
interface DeviceStateChecker {
    fun isEnrolled(): Boolean
}
