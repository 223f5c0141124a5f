/*
 * Predicate that passes only the PRESENT state, used to wait for user presence before retrying.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.system.UserPresentEventBus

object IsUserPresent :
    Predicate<UserPresentEventBus.State> {
    override fun test(t: UserPresentEventBus.State): Boolean {
        return t == UserPresentEventBus.State.PRESENT
    }
}
