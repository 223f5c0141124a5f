package pl.solberia.mimetec.domain.location

import java.util.concurrent.Callable

/**
 * Returns the accuracy stored through setLocationAccuracy (getDefaultAccuracy reads it), the one to be sent.
 */
class GetLocationAccuracyCallable(
    val context: LocationContext
) : Callable<LocationAccuracy> {
    override fun call() =
        context.locationModeRepo.getDefaultAccuracy()
}
