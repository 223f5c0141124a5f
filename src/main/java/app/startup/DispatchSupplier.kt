/*
 * Supplies a Completable chosen by type. Type 0 expects a Solberia root and handles a pending
 * deactivation. Every other type expects a LocationEnforcingImpl and prepares location
 * enforcement.
 */
package app.startup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.domain.datarecovery.RecoveryCallable
import pl.solberia.mimetec.domain.enroll.TaskRunnable
import pl.solberia.mimetec.domain.location.state.LocationEnforcingImpl

class DispatchSupplier(
    val type: Int,
    val context: Any
) : Supplier<Completable> {

    override fun get(): Completable {
        return when (type) {

            0 -> {
                val root = context as Solberia
                // When settings are not pending, this completes at once. Otherwise
                // RecoveryCallable type 1 runs with the stored deactivation reason, deferred until
                // subscription.
                return if (!root.domainSettings.isPending()) Completable.complete()
                else Completable.defer(
                    RecoveryCallable(
                        1,
                        root.domainSettings.getDeactivationReason(),
                        root.repository
                    )
                )
            }

            else -> {
                val ctx = context as LocationEnforcingImpl
                // With location enabled, enforcement is prepared directly. Otherwise TaskRunnable
                // type 1 runs instead.
                return if (ctx.locationApi.isLocationEnabled()) ctx.prepareEnforcement()
                    else Completable.fromAction(TaskRunnable(1, ctx))
            }
        }
    }
}
