package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if the calling app UID (user id) does not match the one from Package Manager. */
class AppUidMismatchException :
    PlayIntegrityException("The calling app UID (user id) does not match the one from Package Manager.")
