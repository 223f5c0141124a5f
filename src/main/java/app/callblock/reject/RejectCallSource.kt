/*
 * Builds the rejection Completable anew for each subscription. A number found in the helper's
 * emergency list gets an empty Completable that finishes at once. Any other number waits one
 * second on the computation scheduler, calls endCall, then runs the popup controller's
 * prepareReset.
 */
package app.callblock.reject

import app.location.LocationCallDataHolder
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import java.util.concurrent.TimeUnit

class RejectCallSource(
    val useCase: RejectCallUseCase,
    val data: LocationCallDataHolder
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {

    override fun get(): io.reactivex.rxjava3.core.Completable {
        return if (useCase.helper.emergencyNumbers.contains(data.callData.number)) {
            CompletableEmpty.INSTANCE
        } else {
            // prepareReset() is called while this chain is built, but its Completable is
            // subscribed only after endCall returns without throwing.
            io.reactivex.rxjava3.core.Completable
                .timer(1L, TimeUnit.SECONDS, useCase.scheduler.computationScheduler())
                .andThen(
                    CompletableFromAction(
                        RejectCallRunnable(
                            useCase
                        )
                    )
                )
                .andThen(useCase.showRejectCallPopup.viewApi.prepareReset())
        }
    }
}
