/*
 * Maps the SELinux reaction config into work for the SELinux status captured at construction. It
 * syncs SAFE or UNSAFE through SelinuxMtpSynchronizer and drives the dispatcher for
 * SELINUX_NOT_ENFORCING.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.security.SeLinuxStatus
import profile.ReactionConfig

internal class SelinuxEnforcementMapper(
    private val selinuxStatus: SeLinuxStatus,
    private val synchronizer: SelinuxMtpSynchronizer
) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource {
        val config = t as ReactionConfig
        // Only ENFORCING counts as safe and just calls react. Any other value syncs UNSAFE and
        // runs config.reaction and the notifier action, all merged so every source finishes before
        // an error is reported.
        return when (selinuxStatus) {
            SeLinuxStatus.ENFORCING -> Completable.mergeArrayDelayError(
                synchronizer.syncSelinuxStatus(Status.SAFE),
                synchronizer.executor.react(ActionType.SELINUX_NOT_ENFORCING)
            )
            else -> Completable.mergeArrayDelayError(
                synchronizer.syncSelinuxStatus(Status.UNSAFE),
                synchronizer.executor.reactTo(config.reaction, ActionType.SELINUX_NOT_ENFORCING),
                synchronizer.notificationApi.getAction(ActionType.SELINUX_NOT_ENFORCING)
            )
        }
    }
}
