/*
 * Reset step that returns a Completable; because it is a fun interface, a lambda can implement it.
 */
package devicepolicy.wipe

import io.reactivex.rxjava3.core.Completable

fun interface ResetAction {
    operator fun invoke(): Completable
}
