package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown on internal error. */
class InternalException : PlayIntegrityException("Unknown internal error.")
