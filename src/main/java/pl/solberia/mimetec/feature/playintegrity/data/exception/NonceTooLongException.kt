package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if the provided nonce is too long. */
class NonceTooLongException(
    message: String,
) : PlayIntegrityException(message)
