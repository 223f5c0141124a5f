/*
 * Ignores the stored status it receives, beyond a cast, and acts on the requested status.
 * logStatus sends that status, and DispatchRunnable runs with the synchronizer and the same status
 * only after logStatus completes, so a failed log skips the runnable.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.DispatchRunnable

internal class SelinuxStatusMapper(
    private val synchronizer: SelinuxMtpSynchronizer,
    private val status: Status
) : Function<Any, CompletableSource> {

    override fun apply(status: Any): CompletableSource {
        val currentStatus = status as Status
        return synchronizer.sender.logStatus(this.status)
            .andThen(
                io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                    DispatchRunnable(1, synchronizer, this.status)
                )
            )
    }
}
