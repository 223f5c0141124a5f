package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if unknown internal Google server error. */
class GoogleServerUnavailableException : PlayIntegrityException("Unknown internal Google server error.")
