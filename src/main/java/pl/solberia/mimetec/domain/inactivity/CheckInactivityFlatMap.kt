/*
 * Turns an inactivity policy into a Completable that first runs the inactivity check, then runs or
 * skips the follow-up work based on its boolean result.
 */
package pl.solberia.mimetec.domain.inactivity

import app.policy.InactivePolicyDto as InactivityPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CheckInactivityFlatMap(private val context: InactivityContext) : Function<InactivityPolicyDto, Completable> {
    override fun apply(data: InactivityPolicyDto): Completable {
        // fromCallable waits until subscription to run the check, so each subscriber checks
        // against the current time.
        return Single.fromCallable(InactivityCheckCallable(data, context))
            .flatMapCompletable(ConditionalCompletableFunction(data, context))
    }
}
