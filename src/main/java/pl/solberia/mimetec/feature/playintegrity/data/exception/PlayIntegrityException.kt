package pl.solberia.mimetec.feature.playintegrity.data.exception

/**
 * Base class for the Play Integrity errors.
 */
abstract class PlayIntegrityException(message: String) : Exception(message)
