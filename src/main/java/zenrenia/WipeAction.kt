/*
 * Sends a deactivation with Reason.GEOFENCING_WIPE and runs the ResetAction's Completable only
 * after that succeeds. wipe() itself is invoked when execute builds the chain, not at
 * subscription.
 */
package zenrenia

import app.action.ActionExecutor
import app.action.GeofencingActionData
import devicepolicy.wipe.ResetAction
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.deactivate.Reason

class WipeAction(@JvmField val deactivateSender: DeactivateSender, @JvmField val wipe: ResetAction) : ActionExecutor {

    override fun execute(data: GeofencingActionData): Completable {
        return deactivateSender.deactivate(Reason.GEOFENCING_WIPE)
                .hide()
                .andThen(wipe())
    }
}
