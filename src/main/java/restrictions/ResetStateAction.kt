/*
 * An Action that puts the flow's context back to State.NONE, which also clears the pending
 * movements.
 */
package restrictions

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.location.restrictions.State

class ResetStateAction(private val handler: RevokeRestrictionsFlow) : Action {

    override fun run() {
        handler.context.updateState(State.NONE)
    }
}
