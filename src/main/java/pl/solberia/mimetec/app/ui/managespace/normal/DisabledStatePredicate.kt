/*
 * Lets only the DISABLED admin state through, so every other State value tests false.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus.State

class DisabledStatePredicate : Predicate<State> {

    override fun test(t: State): Boolean {
        return t == State.DISABLED
    }
}
