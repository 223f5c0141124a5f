package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if Play Services is not available or its version is too old. */
class PlayServicesNotFoundException : PlayIntegrityException("Play Services is not available or version is too old.")
