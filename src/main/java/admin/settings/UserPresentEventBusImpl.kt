package admin.settings

import com.jakewharton.rxrelay3.PublishRelay as b_2
import pl.solberia.mimetec.domain.system.UserPresentEventBus

/**
 * state returns stateRelay itself, so every publishState reaches whoever reads state.
 */
class UserPresentEventBusImpl : UserPresentEventBus {

    private val stateRelay = b_2.create<UserPresentEventBus.State>()

    override val state: b_2<UserPresentEventBus.State>
        get() = stateRelay

    override fun publishState(state: UserPresentEventBus.State) {
        stateRelay.accept(state)
    }
}
