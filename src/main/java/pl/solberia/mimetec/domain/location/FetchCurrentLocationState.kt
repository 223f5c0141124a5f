/*
 * Holds the LocationApi that EnabledStateCallable asks whether location is enabled.
 */
package pl.solberia.mimetec.domain.location

class FetchCurrentLocationState(
    val api: LocationApi
)
