/*
 * Builds a completable for one of two flows, chosen by kind. Kind 0 runs discovery through a
 * CommandSupplier over the context's discovery flow and maps the response to a device
 * acknowledgement, with or without the emitter. Any other kind sends the pending stored locations
 * when the location repository is enabled, and wraps the send with loading callbacks. Otherwise it
 * runs a LoginActionRunnable built with 2, the movement data and the dependencies.
 */
package pl.solberia.mimetec.domain.enroll

import registration2.DiscoverResponse
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.app.ui.kiosk.login.LoginActionRunnable
import pl.solberia.mimetec.domain.cmd.application.CommandSupplier
import pl.solberia.mimetec.domain.location.LoadingStartConsumer
import pl.solberia.mimetec.domain.location.LoadingStopConsumer
import pl.solberia.mimetec.domain.location.LocationSyncDependencies
import pl.solberia.mimetec.domain.location.PendingLocationsCallable
import pl.solberia.mimetec.domain.location.SendAllLocationsFunction
import location.dto.MovementDto

// kind 0: discover and acknowledge the device; any other kind: send stored locations.
class EnrollStepCallable(
    val kind: Int,
    val target: Any?,
    val context: Any?
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {
    override fun get(): io.reactivex.rxjava3.core.Completable {
        // Each call builds a new chain, so a CompletableDefer over this supplier repeats discovery
        // or the send on every subscription.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = target as io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>?
                val ctx = context as EnrollContext2
                // The emitter alone decides which mapper is used, and the context must be an
                // EnrollContext2 or the cast throws.
                return if (emitter != null) {
                    // Discovery is not started here, because SingleDefer asks CommandSupplier for
                    // it only when the flat map subscribes.
                    val discovered = SingleDefer<DiscoverResponse>(
                        CommandSupplier(1, emitter, ctx.discoverDevice)
                    )
                    // If discovery fails, the flat map fails without calling the mapper, so no
                    // device is acknowledged.
                    SingleFlatMapCompletable(
                        discovered,
                        AcknowledgeDiscoveredMapper<DiscoverResponse, io.reactivex.rxjava3.core.Completable>(emitter, ctx)
                    )
                } else {
                    val discovered = SingleDefer<DiscoverResponse>(
                        CommandSupplier(1, null, ctx.discoverDevice)
                    )
                    SingleFlatMapCompletable(
                        discovered,
                        DiscoveredDeviceMapper<DiscoverResponse, io.reactivex.rxjava3.core.Completable>(ctx)
                    )
                }
            }
            else -> {
                val dep = target as LocationSyncDependencies
                // The movement data may be null, and it is only used on the disabled path.
                val capability = context as MovementDto?
                return if (dep.repository.isEnabled()) {
                    // Pending locations are read by PendingLocationsCallable at subscription time
                    // and then handed to SendAllLocationsFunction. If the read fails, no send
                    // happens.
                    val completable = SingleFlatMapCompletable(
                        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(PendingLocationsCallable(dep)),
                        SendAllLocationsFunction(dep)
                    )
                    // Only the subscribe slot gets a real callback, so LoadingStartConsumer runs
                    // when the send is subscribed. LoadingStopConsumer is attached only to errors,
                    // so in this chain it runs only when the read or send fails.
                    io.reactivex.rxjava3.internal.operators.completable.CompletablePeek(
                        completable,
                        LoadingStartConsumer(dep),
                        Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION
                    )
                        .doOnError(LoadingStopConsumer(dep))
                } else {
                    // With the repository disabled, no locations are sent. The LoginActionRunnable
                    // runs once per subscription, and the completable completes unless the
                    // runnable throws.
                    io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                        LoginActionRunnable(2, capability, dep)
                    )
                }
            }
        }
    }
}
