/*
 * Callable that picks a handler from the factory's revoke fields by action type. Policy, lost-mode
 * and profile actions get their lazy revoke object, while DEACTIVATE and WIPE get a new no-op
 * handler on each call.
 */
package app.action

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

internal class SelectActionHandler(private val data: GeofencingActionData, private val owner: ActionHandlerFactory) : Callable<ActionHandler> {
    override fun call(): ActionHandler = when (data.type) {
        GeofencingActionType.APPLY_POLICY -> owner.revokePolicyLazy.value
        GeofencingActionType.LOST_MODE -> owner.revokePelleTiaLazy.value
        GeofencingActionType.APPLY_PROFILE -> owner.revokeProfilesLazy.value
        GeofencingActionType.DEACTIVATE, GeofencingActionType.WIPE -> NoOpActionHandler()
    }
}
