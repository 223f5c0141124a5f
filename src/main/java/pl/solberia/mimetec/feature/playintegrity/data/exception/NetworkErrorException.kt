package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if no available network is found. */
class NetworkErrorException : PlayIntegrityException("No available network is found.")
