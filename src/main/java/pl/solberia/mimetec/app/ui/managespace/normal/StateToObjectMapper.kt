/*
 * Replaces each admin state with a fresh plain object, so the declared nullable result is never
 * null.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus.State

class StateToObjectMapper : Function<State, Any?> {

    override fun apply(t: State): Any {
        return Object()
    }
}
