/*
 * Turns an allowed flag into one Completable that applies call, SMS, MMS and cellular restrictions
 * from a RestrictionsContext against the given ConnectivityData. For calls, SMS and MMS, each
 * direction first computes its state in Single.fromCallable from the context's applier and the
 * connectivity. It then passes that value to a mapper built with the same applier and the flag.
 * Cellular is handled by ConnectivityCompletable inside Completable.defer, and no applier is
 * touched until the returned Completable is subscribed.
 */
package app.profile2

import app.calls.IncomingCallsMapper
import app.calls.IncomingCallsStateSupplier
import app.calls.OutgoingCallsMapper
import app.calls.OutgoingCallsStateSupplier
import app.connectivity4.ConnectivityData
import app.restriction.connectivity.ConnectivityCompletable
import mms.ConnectivityCallable
import mms.DelayCallable
import mms.IncomingMmsMapper
import mms.OutgoingMmsMapper
import qualarel.IncomingSmsRestrictionMapper
import qualarel.IncomingSmsStateLoader
import qualarel.OutgoingSmsRestrictionMapper
import qualarel.OutgoingSmsStateLoader
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * As an RxJava Function it can be passed straight to flatMapCompletable on a Single<Boolean>.
 */
class ApplyRestrictionsMapper(private val context: RestrictionsContext, private val connectivity: ConnectivityData) :
    Function<Boolean, Completable> {
    /**
     * Nested mergeArrayDelayError subscribes to every direction; a failure in one does not cancel
     * the others and is reported only after all sources end, combined if several fail.
     */
    override fun apply(allowed: Boolean): Completable = Completable.mergeArrayDelayError(
        Completable.mergeArrayDelayError(
            Single.fromCallable(IncomingCallsStateSupplier(context.applyCalls.applyIncomingCalls, connectivity))
                .flatMapCompletable(IncomingCallsMapper<ApplyWithNumbersData, Completable>(context.applyCalls.applyIncomingCalls, allowed)),
            Single.fromCallable(OutgoingCallsStateSupplier(context.applyCalls.applyOutgoingCalls, connectivity))
                .flatMapCompletable(OutgoingCallsMapper<ApplyWithNumbersData, Completable>(context.applyCalls.applyOutgoingCalls, allowed))
        ),
        Completable.mergeArrayDelayError(
            Single.fromCallable(IncomingSmsStateLoader(context.applySms.applyIncomingSms, connectivity))
                .flatMapCompletable(IncomingSmsRestrictionMapper<ApplyWithNumbersData, Completable>(context.applySms.applyIncomingSms, allowed)),
            Single.fromCallable(OutgoingSmsStateLoader(context.applySms.applyOutgoingSms, connectivity))
                .flatMapCompletable(OutgoingSmsRestrictionMapper<ApplyWithNumbersData, Completable>(context.applySms.applyOutgoingSms, allowed))
        ),
        Completable.mergeArrayDelayError(
            Single.fromCallable(ConnectivityCallable(0, connectivity))
                .flatMapCompletable { IncomingMmsMapper<Any, Any>(context.applyMms.applyIncomingMms, allowed).apply(it!!) as Completable },
            Single.fromCallable(DelayCallable(0, connectivity))
                .flatMapCompletable { OutgoingMmsMapper<Any, Any>(context.applyMms.applyOutgoingMms, allowed).apply(it) as Completable }
        ),
        Completable.defer(ConnectivityCompletable(connectivity, context.applyCellular, allowed))
    )
}
