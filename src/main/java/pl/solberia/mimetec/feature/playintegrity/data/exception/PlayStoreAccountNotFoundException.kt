package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if no Play Store account is found on device. */
class PlayStoreAccountNotFoundException : PlayIntegrityException("No Play Store account is found on device.")
