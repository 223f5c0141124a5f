package app.action

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

/**
 * Picks the executor that applies an action of [type], the counterpart of SelectActionHandler,
 * which picks the one that revokes it. The executor is built on first selection.
 */
internal class SelectActionExecutor(
    private val type: GeofencingActionType,
    private val owner: ActionHandlerFactory,
) : Callable<ActionExecutor> {
    override fun call(): ActionExecutor = when (type) {
        GeofencingActionType.DEACTIVATE -> owner.deactivateLazy.value
        GeofencingActionType.WIPE -> owner.wipeLazy.value
        GeofencingActionType.LOST_MODE -> owner.pelleTiaLazy.value
        GeofencingActionType.APPLY_POLICY -> owner.policyApplyLazy.value
        GeofencingActionType.APPLY_PROFILE -> owner.profileApplyLazy.value
    }
}
