/*
 * Declares a state bus for admin mode, where states are ENABLED or DISABLED and are carried on a
 * PublishRelay.
 */
package pl.solberia.mimetec.domain.autoenroll

import com.jakewharton.rxrelay3.PublishRelay

interface AdminEventBus {
    enum class State {
        ENABLED, DISABLED
    }

    /**
     * A PublishRelay replays nothing, so a subscriber only gets the states published after it
     * subscribes.
     */
    fun stateRelay(): PublishRelay<State>

    fun publishState(state: State)
}
