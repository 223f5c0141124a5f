/*
 * An Rx action that posts an ActionStartEvent on the registration flow's interaction bus when it
 * runs.
 */
package admin3

import app.eventbus2.ActionStartEvent
import io.reactivex.rxjava3.functions.Action as RxAction
import pl.solberia.mimetec.domain.eventbus.Action

class PostVisibilityAction(
    private val registrationFlow: RegistrationFlow,
    private val hidden: Boolean,
) : RxAction {

    /**
     * Each run posts HIDE when hidden is true and SHOW otherwise.
     */
    override fun run() {
        registrationFlow.interactionRequiredEventBus.post(
            ActionStartEvent(
                if (hidden) Action.HIDE else Action.SHOW
            )
        )
    }

}
