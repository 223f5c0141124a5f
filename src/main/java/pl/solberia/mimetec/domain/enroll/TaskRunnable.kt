package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.location.state.LocationEnforcingImpl
import pl.solberia.mimetec.domain.location.state.notifyInteractionRequired

// kind selects which step runs on the given target.
class TaskRunnable(
    val kind: Int,
    val target: Any,
) : Action {

    override fun run() {
        when (kind) {
            // Location is off: the user has to turn it on, as the enforcement's OFF mode asks.
            1 -> (target as LocationEnforcingImpl).interactionRequiredEventBus.notifyInteractionRequired()
        }
    }
}
