package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if the calling app is not installed. */
class AppNotInstalledException : PlayIntegrityException("The calling app is not installed.")
