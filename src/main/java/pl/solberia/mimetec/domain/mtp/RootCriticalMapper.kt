/*
 * Turns a ReactionConfig into the ROOT_CRITICAL response: the config's reaction through the
 * dispatcher, plus the notifier's ROOT_CRITICAL action. There is no status check, so every config
 * received triggers both.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.ReactionConfig

internal class RootCriticalMapper(
    private val owner: RootActionContext
) : Function<ReactionConfig, CompletableSource> {
    override fun apply(reactionConfig: ReactionConfig): CompletableSource = with(owner) {
        // Both sources start together, and an error from either is held back until both have
        // finished, so a failing notification does not cancel the reaction.
        Completable.mergeArrayDelayError(
            executor.reactTo(
                reactionConfig.reaction,
                ActionType.ROOT_CRITICAL
            ),
            notificationApi.getAction(
                ActionType.ROOT_CRITICAL
            )
        )
    }
}
