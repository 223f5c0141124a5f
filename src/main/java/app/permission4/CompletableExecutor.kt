/*
 * Contract for producing deferred work, typed as the concrete CompletableDefer.
 */
package app.permission4

import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

interface CompletableExecutor {
    fun execute(): CompletableDefer
}
