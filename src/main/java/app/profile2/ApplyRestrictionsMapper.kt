package app.profile2

import app.connectivity4.ConnectivityData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ApplyRestrictionsMapper(private val context: RestrictionsContext, private val connectivity: ConnectivityData) :
    Function<Boolean, Completable> {
    /**
     * Each channel is applied independently with delayed errors. One failing channel still lets
     * the rest get the same allowed flag, and the error surfaces at the end.
     */
    override fun apply(allowed: Boolean): Completable = Completable.mergeArrayDelayError(
        Completable.mergeArrayDelayError(
            Single.fromCallable { context.applyCalls.incoming.dataFor(connectivity) }
                .flatMapCompletable { context.applyCalls.incoming.apply(it, allowed) },
            Single.fromCallable { context.applyCalls.outgoing.dataFor(connectivity) }
                .flatMapCompletable { context.applyCalls.outgoing.apply(it, allowed) }
        ),
        Completable.mergeArrayDelayError(
            Single.fromCallable { context.applySms.incoming.dataFor(connectivity) }
                .flatMapCompletable { context.applySms.incoming.apply(it, allowed) },
            Single.fromCallable { context.applySms.outgoing.dataFor(connectivity) }
                .flatMapCompletable { context.applySms.outgoing.apply(it, allowed) }
        ),
        Completable.mergeArrayDelayError(
            Single.fromCallable { connectivity.incomingMms }
                .flatMapCompletable { context.applyMms.incoming.apply(it, allowed) },
            Single.fromCallable { connectivity.outgoingMms }
                .flatMapCompletable { context.applyMms.outgoing.apply(it, allowed) }
        ),
        Completable.defer { context.applyCellular.apply(connectivity, allowed) }
    )
}
