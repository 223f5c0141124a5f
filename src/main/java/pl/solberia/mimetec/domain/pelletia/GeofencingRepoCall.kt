package pl.solberia.mimetec.domain.pelletia

import java.util.concurrent.Callable

class GeofencingRepoCall(val owner: PelleTiaDependencies2) : Callable<Any> {

    /**
     * Typed as Any, so callers must cast the geofences result.
     */
    override fun call(): Any = owner.geofencingRepo.getGeofences()
}
