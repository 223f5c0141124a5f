package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if Play Services version is outdated. */
class PlayServicesVersionOutdatedException : PlayIntegrityException("Play Services needs to be updated.")
