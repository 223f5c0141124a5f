/*
 * Filters user-presence states so that only PRESENT passes; every other state makes test return
 * false.
 */
package pl.solberia.mimetec.app.ui.afw

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.system.UserPresentEventBus

/**
 *  Passes only the PRESENT state
 */
object PresentStatePredicate : Predicate<UserPresentEventBus.State> {
    override fun test(state: UserPresentEventBus.State): Boolean {
        return state == UserPresentEventBus.State.PRESENT
    }
}
