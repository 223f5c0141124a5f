package pl.solberia.mimetec.feature.playintegrity.data.exception

/**
 * Thrown if no Play Store app is found on device or the Play Store app is not an official
 * version.
 */
class PlayStoreNotFoundException :
    PlayIntegrityException("No Play Store app is found on device or not official version is installed.")
