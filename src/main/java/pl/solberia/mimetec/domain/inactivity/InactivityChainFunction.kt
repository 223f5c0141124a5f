/*
 * For each incoming item, builds a Completable that gets a value from ConnectivityCallable and
 * casts it to InactivityPolicyDto. It keeps the value only while the PelleTia switch is off, then
 * reschedules the inactivity timer to its threshold. On any error it runs MmsActionRunnable
 * instead.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import mms.ConnectivityCallable
import app.policy.InactivePolicyDto as InactivityPolicyDto

class InactivityChainFunction<T : Any>(private val processor: InactivityEventProcessor) : Function<T, Completable> {
    override fun apply(t: T): Completable {
        // A null callable result or a filtered-out value leaves the Maybe empty, and toSingle then
        // fails with NoSuchElementException. onErrorResumeNext sends that to the fallback the same
        // way as cast or reschedule errors.
        return Maybe.fromCallable(ConnectivityCallable(1, processor.resetInactivityWork)).cast(InactivityPolicyDto::class.java)
            .filter(ResetNeededPredicate(processor.resetInactivityWork))
            .toSingle()
            .flatMapCompletable(ResetInactivityFunction(processor.resetInactivityWork))
            .onErrorResumeNext(ResetOnErrorFunction(processor.resetInactivityWork))
    }
}
