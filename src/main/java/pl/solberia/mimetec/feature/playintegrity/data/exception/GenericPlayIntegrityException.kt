package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown on a generic Play Integrity error with the given message. */
class GenericPlayIntegrityException(
    message: String,
) : PlayIntegrityException(message)
