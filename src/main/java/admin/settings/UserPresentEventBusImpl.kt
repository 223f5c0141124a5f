/*
 * Broadcasts user-present states through one PublishRelay. Only subscribers attached at publish
 * time receive a state, and nothing is replayed or terminated.
 */
package admin.settings

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.domain.system.UserPresentEventBus

class UserPresentEventBusImpl : UserPresentEventBus {

    private val stateRelay = PublishRelay.create<UserPresentEventBus.State>()

    override val state: PublishRelay<UserPresentEventBus.State>
        get() = stateRelay

    override fun publishState(state: UserPresentEventBus.State) {
        stateRelay.accept(state)
    }
}
