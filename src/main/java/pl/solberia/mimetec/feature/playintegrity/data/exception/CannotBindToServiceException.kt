package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if binding to the service in the Play Store failed. */
class CannotBindToServiceException :
    PlayIntegrityException("Binding to the service in the Play Store has failed.")
