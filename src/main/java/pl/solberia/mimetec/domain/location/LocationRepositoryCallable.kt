package pl.solberia.mimetec.domain.location

import java.util.concurrent.Callable

/**
 * Reads locations only when call() runs, not when this object is built.
 */
class LocationRepositoryCallable(val owner: LocationSyncDependencies) : Callable<Any?> {
    override fun call(): Any? {
        return owner.repository.getLocations()
    }
}
