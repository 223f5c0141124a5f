/*
 * Publishes whether the user is present or absent through a relay.
 */
package pl.solberia.mimetec.domain.system

import com.jakewharton.rxrelay3.PublishRelay

interface UserPresentEventBus {
    val state: PublishRelay<State>

    enum class State {
        PRESENT, ABSENT
    }

    fun publishState(state: State)
}
