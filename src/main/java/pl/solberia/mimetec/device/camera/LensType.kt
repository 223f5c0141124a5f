package pl.solberia.mimetec.device.camera

/**
 * Describes the lens direction, currently available for the camera
 */
enum class LensType {
    /**
     * UNDEFINED is the value for a direction other than front, back or external.
     */
    FRONT, BACK, EXTERNAL, UNDEFINED
}
