/*
 * Produces a Completable on each invoke(); because it is a fun interface, a lambda can implement
 * it.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable

fun interface CompletableProvider {
    operator fun invoke(): Completable
}
