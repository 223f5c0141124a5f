package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.cmd.application.restriction.RestrictionDataAction
import pl.solberia.mimetec.domain.cmd.application.restriction.RestrictionTaskSupplier as RestrictionRemovalSupplier

class RestrictionFlatMapper(
    val owner: LocationProfileDependencies
) : Function<LocationProfileDataHolder, Completable> {
    override fun apply(data: LocationProfileDataHolder): Completable {
        val handler = owner.handleLocationAppRestriction
        // The supplier is invoked only on subscription, after the action completes. If the action
        // throws, the supplier never runs.
        return CompletableFromAction(RestrictionDataAction(1, handler, data))
            .andThen(
                CompletableDefer(
                    RestrictionRemovalSupplier<Completable>(2, handler, data)
                )
            )
    }
}
