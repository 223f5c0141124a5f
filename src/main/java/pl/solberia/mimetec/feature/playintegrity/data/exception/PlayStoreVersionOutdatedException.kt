package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if Play Store version is outdated. */
class PlayStoreVersionOutdatedException : PlayIntegrityException("The Play Store needs to be updated.")
