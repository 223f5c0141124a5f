/*
 * Looks up the stored geofencing action by the payload's uuid when GeofencingReactionHandler's
 * Maybe subscribes. A null result makes that Maybe empty.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.GeofencingActionData
import java.util.concurrent.Callable

class PayloadLookupCallable(
    private val handler: GeofencingReactionHandler,
    private val payload: GeofencingExecutableActionData
): Callable<GeofencingActionData> {
    override fun call() = handler.repo.findAction(payload.uuid)
}
