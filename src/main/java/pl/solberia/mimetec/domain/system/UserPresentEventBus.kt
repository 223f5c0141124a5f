package pl.solberia.mimetec.domain.system

import com.jakewharton.rxrelay3.PublishRelay as b_2

/**
 * Publishes whether a user is present; the only states are PRESENT and ABSENT.
 */
interface UserPresentEventBus {
    val state: b_2<State>

    enum class State {
        PRESENT, ABSENT
    }

    fun publishState(state: State)
}
