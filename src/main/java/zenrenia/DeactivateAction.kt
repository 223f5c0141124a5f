/*
 * Deactivates through DeactivateHandler with Reason.GEOFENCING_DEACTIVATE and a true flag; the
 * action data is not used.
 */
package zenrenia

import app.action.ActionExecutor
import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.deactivate.Reason

class DeactivateAction(@JvmField val deactivate: DeactivateHandler) : ActionExecutor {

    override fun execute(data: GeofencingActionData): Completable {
        return deactivate.deactivate(Reason.GEOFENCING_DEACTIVATE, true)
    }
}
