/*
 * LocationEnforcing that does nothing: each invocation completes at once.
 */
package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable

class NoOpLocationState : LocationEnforcing {
    override fun invoke(): Completable = Completable.complete()
}
