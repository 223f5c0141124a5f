package pl.solberia.mimetec.domain.location

import java.util.concurrent.Callable

/**
 * Returns the default accuracy, not the one stored through setLocationAccuracy.
 */
class GetLocationAccuracyCallable(
    val context: LocationContext
) : Callable<LocationAccuracy> {
    override fun call() =
        context.locationModeRepo.getDefaultAccuracy()
}
