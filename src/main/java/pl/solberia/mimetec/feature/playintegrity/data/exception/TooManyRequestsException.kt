package pl.solberia.mimetec.feature.playintegrity.data.exception

/** Thrown if too many requests were made to the API. */
class TooManyRequestsException :
    PlayIntegrityException("The calling app is making too many requests to the API and hence is throttled.")
