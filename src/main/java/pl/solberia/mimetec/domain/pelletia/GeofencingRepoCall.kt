package pl.solberia.mimetec.domain.pelletia

import java.util.concurrent.Callable
import fenbenia.PelleTiaInfo

class GeofencingRepoCall(val owner: PelleTiaDependencies2) : Callable<PelleTiaInfo> {

    /**
     * The lost mode a geofencing reaction holds; none gives an empty Maybe.
     */
    override fun call(): PelleTiaInfo? = owner.geofencingRepo.getStatus()
}
