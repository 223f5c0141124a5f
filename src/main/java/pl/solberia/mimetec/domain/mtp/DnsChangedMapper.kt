/*
 * Maps a ReactionConfig to a Completable that runs the configured reaction for DNS_CHANGED and
 * fetches the DNS_CHANGED notification action in parallel; mergeArrayDelayError reports any error
 * only after both finish.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.ReactionConfig

class DnsChangedMapper(
   private val deps: MtpExecutionDeps,
) : Function<ReactionConfig, Completable> {
    override fun apply(it: ReactionConfig): Completable = Completable.mergeArrayDelayError(
        deps.executor.reactTo(it.reaction, ActionType.DNS_CHANGED),
        deps.notificationApi.getAction(ActionType.DNS_CHANGED),
    )
}
