package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if the provided cloud project number is invalid. */
class CloudProjectNumberIsInvalidException :
    PlayIntegrityException("The provided cloud project number is invalid.")
