package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if there was a transient error in the client device. */
class ClientTransientException : PlayIntegrityException("There was a transient error in the client device.")
