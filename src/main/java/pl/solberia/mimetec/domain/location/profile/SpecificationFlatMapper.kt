package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import app.location.spec.LocationSpecification
import location.dto.MovementDto

class SpecificationFlatMapper(
    val owner: LocationProfileDependencies,
    val dataHolder: LocationProfileDataHolder
) : Function<LocationSpecification, Completable> {
    override fun apply(typeSpecification: LocationSpecification): Completable {
        val schedulerSpecification = owner.specificationFactory.schedulerLocationSpecification
        // Schedule branch: saves and sends the movement only when ScheduleMatchCallable returns
        // non-null.
        val scheduled = MaybeFlatMapCompletable(
            MaybeFromCallable<MovementDto>(
                ScheduleMatchCallable(dataHolder, typeSpecification, schedulerSpecification)
            ),
            DataCompletableMapper(owner)
        )
        // Restriction branch: runs only when typeSpecification allows the holder.
        val filter = MaybeFlatMapCompletable(
            MaybeFilter(
                MaybeFromCallable(
                    DataHolderCallable(dataHolder)
                ),
                ProfileDataPredicate(typeSpecification)
            ),
            RestrictionFlatMapper(owner)
        )
        // Both branches are subscribed together, with no order between them. An error in one
        // doesn't cancel the other and is reported after both finish.
        return Completable
            .mergeArrayDelayError(scheduled, filter)
            .subscribeOn(owner.scheduler.background())
    }
}
