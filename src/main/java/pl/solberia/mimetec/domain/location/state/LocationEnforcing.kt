/*
 * Contract whose invoke returns a Completable; LocationEnforcingImpl implements it.
 */
package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable

interface LocationEnforcing {
    operator fun invoke(): Completable

}
