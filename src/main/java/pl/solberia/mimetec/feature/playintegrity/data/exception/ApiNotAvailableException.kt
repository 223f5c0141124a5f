package pl.solberia.mimetec.feature.playintegrity.data.exception

/**
 * Thrown if the Integrity API is not enabled, or if the Play Store version on the device
 * might be too old.
 */
class ApiNotAvailableException : PlayIntegrityException("Integrity API is not enabled, or the Play Store version might be old.")
