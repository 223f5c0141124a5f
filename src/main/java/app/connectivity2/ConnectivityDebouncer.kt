/*
 * Collapses bursts of values pushed into relay into one connectivity-profile pass: once 2 seconds
 * pass with no new value, a deferred Maybe from ConnectivityMaybeSupplier is built and its item
 * goes to ConnectivityCompletableMapper.
 */
package app.connectivity2

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer
import pl.solberia.logger.printer.PublishRelayFactory
import app.profile2.ConnectivityCompletableMapper
import app.profile2.ConnectivityMaybeSupplier
import app.profile2.ConnectivityProfileManager
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import java.util.concurrent.TimeUnit

class ConnectivityDebouncer(
    private val connectivityProfile: ConnectivityProfileManager,
    scheduler: SchedulerProvider
) {
    val relay: PublishRelay<Any> =
        PublishRelayFactory.createRelay("create(...)")

    init {
        // Values at 0s, 1s and 1.5s give a single pass at 3.5s, timed on the computation
        // scheduler.
        relay.debounce(2, TimeUnit.SECONDS, scheduler.computationScheduler())
            .flatMapCompletable {
                // An error in one pass completes that pass instead, so a failure does not end the
                // subscription made in init.
                CompletableOnErrorComplete(
                    MaybeDefer(ConnectivityMaybeSupplier(connectivityProfile) as io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.MaybeSource<Any>>
                    )
                        .flatMapCompletable(
                            ConnectivityCompletableMapper(connectivityProfile)
                        )
                , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            }.subscribeIgnoring()
    }
}
