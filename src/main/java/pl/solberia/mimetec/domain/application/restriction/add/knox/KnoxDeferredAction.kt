/*
 * Builds deferred reactive sources, with kind choosing how first and second are cast. Kind 0
 * builds the restriction-add Single for AddKnoxMdm, kind 1 turns an inactivity policy action into
 * a Completable, and any other kind builds database error recovery. Because get returns Any,
 * callers cast the result, and arguments of the wrong class throw ClassCastException when get
 * runs, which under defer is at subscription.
 */
package pl.solberia.mimetec.domain.application.restriction.add.knox

import io.reactivex.rxjava3.internal.functions.Functions
import app.policy.InactivePolicyDto
import app.profile.serial.DatabaseErrorMapper
import app.profile.serial.DatabaseRecoveryProvider
import app.profile.serial.SplashPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.app.ui.applications.RestrictionCallable
import pl.solberia.mimetec.domain.application.restriction.SpecificRestrictionData
import pl.solberia.mimetec.domain.cmd.files.ProfileActionSupplier
import pl.solberia.mimetec.domain.deactivate.Reason
import pl.solberia.mimetec.domain.inactivity.InactivityContext
import pl.solberia.mimetec.domain.inactivity.StartLoadingOnSubscribe
import pl.solberia.mimetec.domain.inactivity.StartLoadingOnSubscribeOther

/** Deferred source factory; [kind] selects which source is built from [first] and [second]. */
class KnoxDeferredAction(
        val kind: Int,
        val first: Any?,
        val second: Any?
) : Supplier<Any> {

    override fun get(): Any {
        when (kind) {
            0 -> {
                val mdm = first as AddKnoxMdm
                // The allowed data keeps the blacklist and replaces the whitelist with the
                // whitelistSettings() packages followed by the request's own whitelist; for
                // example, settings [x] and request [y] give [x, y]. A null request leaves allowed
                // null.
                val newRestrictions = second as SpecificRestrictionData?
                val allowed = newRestrictions
                        ?.let { SpecificRestrictionData(it.blacklist, mdm.applicationsPort
                                .whitelistSettings().packages() + (it.whitelist ?: emptyList())) }
                // The RestrictionCallable list becomes the disabled argument of
                // KnoxMergeRestrictionLists and the KnoxApplyRestrictionsCallable list the enabled
                // one.
                return Single.fromCallable(RestrictionCallable(1, allowed, mdm) as Callable<List<String>>)
                        .zipWith(Single.fromCallable(KnoxApplyRestrictionsCallable(allowed, mdm)),
                                KnoxMergeRestrictionLists)
            }
            1 -> {
                val data = first as InactivePolicyDto
                val context = second as InactivityContext
                // Actions are matched as exact strings. In WIPE the alwaysTrue predicate turns any
                // deactivate error into completion, so the wipe still runs after a failed
                // deactivate.
                return when (data.action) {
                    "WIPE" -> CompletableOnErrorComplete(context.deactivateSender.deactivate(Reason.INACTIVITY_POLICY), Functions.alwaysTrue())
                            .andThen(context.wipeByRegistration.get().invoke())
                            .doOnSubscribe(StartLoadingOnSubscribe(context))
                    "LOCK" -> Completable.defer(ProfileActionSupplier(1, data, context) as Supplier<Completable>)
                    "DEACTIVATE" -> context.deactivateByRegistration.get()
                            .deactivate(Reason.INACTIVITY_POLICY, true)
                            .doOnSubscribe(StartLoadingOnSubscribeOther(context))
                    else -> Completable.error(IllegalArgumentException("Unknown action: " + data.action))
                }
            }
            else -> {
                val mapper = first as SplashPresenter
                val error = second as Throwable
                return if (error is CompositeException) {
                    // concatMapCompletable handles the inner exceptions one at a time in order, so
                    // each one is mapped only after the previous Completable completes, and the
                    // first failure ends the chain.
                    Observable.fromIterable(error.exceptions).concatMapCompletable(DatabaseErrorMapper(mapper) as io.reactivex.rxjava3.functions.Function<Throwable, Completable>)
                } else {
                    Completable.defer(DatabaseRecoveryProvider(mapper, error) as Supplier<Completable>)
                }
            }
        }
    }
}
