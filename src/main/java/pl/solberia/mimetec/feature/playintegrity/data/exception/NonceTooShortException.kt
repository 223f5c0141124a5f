package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if the provided nonce is too short. */
class NonceTooShortException(
    message: String,
) : PlayIntegrityException(message)
