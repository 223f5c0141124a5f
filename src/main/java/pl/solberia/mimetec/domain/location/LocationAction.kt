/*
 * A location operation, called with invoke syntax, that returns a Completable to run.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable

interface LocationAction {

    operator fun invoke(): Completable

}
