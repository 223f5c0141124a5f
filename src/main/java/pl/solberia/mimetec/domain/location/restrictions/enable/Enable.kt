/*
 * Template for enabling restrictions: invoke wraps the subclass's makeEnable in state updates, so
 * subclasses supply only the enabling work.
 */
package pl.solberia.mimetec.domain.location.restrictions.enable

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.location.restrictions.State
import domain.rx.andThenCompletable
import restrictions.RestrictionContext

abstract class Enable(protected val context: RestrictionContext) {
    operator fun invoke(): Completable {
        // ENABLE is set on both completion and error, because doOnEvent runs for either terminal
        // event.
        return Completable.fromAction { context.updateState(State.CHANGING) }
            .andThenCompletable { makeEnable() }
            .doOnEvent { context.updateState(State.ENABLE) }
    }

    protected abstract fun makeEnable(): Completable
}
