/*
 * Picks the follow-up for the last overall status. Only UNSAFE does work: it calls
 * enableWifi(true) on the sender and runs the kiosk-mode runnable in parallel, and each of these
 * runs even if the other fails.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.kiosk.KioskModeRunnable

class LastStatusAction(
    private val lastStatus: Status,
    private val coordinator: MtpDependencies
) : Supplier<Completable> {
    override fun get(): Completable {
        return when (lastStatus) {
            Status.UNSAFE -> Completable.mergeArrayDelayError(
                coordinator.sender.enableWifi(true),
                CompletableFromAction(KioskModeRunnable(1, coordinator))
            )
            else -> {
                // Every non-UNSAFE status completes at once, so a caller that merges this adds no
                // work.
                CompletableEmpty.INSTANCE
            }

        }
    }
}
