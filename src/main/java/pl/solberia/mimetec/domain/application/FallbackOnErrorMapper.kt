/*
 * Error handler that replaces any throwable with a Completable running ApplyFileRunnable kind 0
 * for the package. The original error does not reach downstream; the outcome of the fallback
 * action does.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.application.ApplyFileRunnable as FallbackAction

class FallbackOnErrorMapper<T, R>(
    private val dependencies: ApplicationDependencies,
    private val packageName: String
) : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable =
        Completable.fromAction(FallbackAction(0, dependencies, packageName))
}
