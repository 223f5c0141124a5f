/*
 * Turns a ReactionConfig into the ROOT_UNSAFE response: the dispatcher runs the config's reaction
 * while the notifier supplies its ROOT_UNSAFE action. Nothing is compared or stored first, so each
 * config always triggers both.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.ReactionConfig

internal class RootUnsafeMapper(private val owner: RootActionContext) :
    Function<ReactionConfig, CompletableSource> {
    override fun apply(reactionConfig: ReactionConfig): CompletableSource = with(owner) {
        // mergeArrayDelayError runs the two sources at once and delivers an error only after both
        // end, so the reaction still runs if the notification fails.
        Completable.mergeArrayDelayError(
            executor.reactTo(
                reactionConfig.reaction,
                ActionType.ROOT_UNSAFE
            ),
            notificationApi.getAction(
                ActionType.ROOT_UNSAFE
            )
        )
    }
}
