package app.pelletia

import app.action.ActionHandler
import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.pelletia.PelleTia

/**
 * Revokes the lost mode that a geofencing action turned on; other lost-mode types stay.
 */
class GeofencingPelleTiaAction(@JvmField val pelleTia: PelleTia) : ActionHandler {

    override fun execute(action: GeofencingActionData): Completable = pelleTia.disable(PelleTiaType.GEOFENCING)
}
