package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if nonce is blank. */
object BlankNonceException : PlayIntegrityException("Nonce cannot be blank.")
