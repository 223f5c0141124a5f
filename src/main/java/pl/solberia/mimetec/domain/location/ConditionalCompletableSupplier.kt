/*
 * Chooses between completing at once and running an enrollment step, decided each time get is
 * called.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.enroll.EnrollStepCallable

class ConditionalCompletableSupplier(val dependencies: LocationSyncDependencies) :
    Supplier<CompletableSource> {

    override fun get(): CompletableSource =
        when {
            // An active repository skips the step; otherwise EnrollStepCallable runs lazily
            // through Completable.defer.
            dependencies.repository.isActive() -> Completable.complete()
            else -> Completable.defer(EnrollStepCallable(1, dependencies, null))
        }
}
