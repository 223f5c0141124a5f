/*
 * Picks a completable by kind when get() is called. Kind 0 casts target to SimChangeHandler and,
 * only when Knox is supported, applies the connectivity profile and SIM PIN policy together. Any
 * other kind returns LocationStateHandler.enforceOrCancel for the target.
 */
package sim

import app.profile2.ConnectivityCompletableMapper as ConnectivityProfileApplier
import app.profile2.ConnectivityMaybeSupplier as ConnectivityProfileSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import java.util.concurrent.Callable
import app.policy.LorbeRenPolicyDto
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.core.database.domain.migration.QueryFirstStringCallable as MigrationTask
import pl.solberia.mimetec.domain.location.state.LocationStateHandler
import app.lorberen.PinningStepsMapper as SimPinPolicyMapper

/**
 * Supplies a completable depending on [kind]:
 * * 0 - applies the connectivity profile and the SIM PIN policy of a [SimChangeHandler] when Knox is supported
 * * otherwise - enforces the location state of a [LocationStateHandler]
 */
class SimStateCompletableSupplier(private val kind: Int, private val target: Any) : Supplier<Any> {
	override fun get(): Any =
		when (kind) {
			0 ->
				with(target as SimChangeHandler) {
					// The Lazy values are read only after this check passes; without Knox support
					// the result completes at once.
					if (knoxApi.isKnoxSupported()) {
						// mergeArray runs both branches together. A connectivity error fails the
						// whole merge, while SIM PIN policy errors are dropped by onErrorComplete.
						// An empty Maybe completes its branch without applying anything.
						Completable.mergeArray(
								connectivityProfileLazy.value.let { profile ->
									Maybe.defer(ConnectivityProfileSupplier(profile) as Supplier<MaybeSource<Any>>)
											.flatMapCompletable(ConnectivityProfileApplier(profile))
								},
								handleSimPinPolicyOnSimStateChange.value.let { policy ->
									MaybeFromCallable(MigrationTask(1, policy) as Callable<LorbeRenPolicyDto>)
											.flatMapCompletable(SimPinPolicyMapper(policy))
											.onErrorComplete()
								})
					}
					else Completable.complete()
				}
			else ->
				LocationStateHandler.enforceOrCancel(target as LocationStateHandler)
		}
}
