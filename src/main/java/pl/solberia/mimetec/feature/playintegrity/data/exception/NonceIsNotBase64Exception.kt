package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if the provided nonce is not encoded as a base 64 web safe string. */
class NonceIsNotBase64Exception :
    PlayIntegrityException("Nonce is not encoded as a base64 web-safe no-wrap string.")
