/*
 * Turns a stored status that passed StatusFilter into follow-up work for the status given at
 * construction: first scheduleStatus on the sender, then UninstallRunnable with that same status.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.application.uninstall.UninstallRunnable

internal class DatabaseStatusMapper(
    private val synchronizer: MtpSynchronizer,
    private val status: Status
) : Function<Any, CompletableSource> {

    override fun apply(status: Any): CompletableSource {
        val currentStatus = status as Status
        // The emitted stored value is only cast; the constructor's status is what gets sent, and
        // andThen starts the runnable only after scheduleStatus completes, so a failed send skips
        // it.
        return synchronizer.sender.scheduleStatus(this.status)
                .andThen(
                    io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                        UninstallRunnable(2, synchronizer, this.status)
                    )
                )
    }
}
