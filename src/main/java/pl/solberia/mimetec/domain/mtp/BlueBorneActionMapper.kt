/*
 * Maps the ActionType.BLUE_BORNE reaction config to a Completable. When securityApi reports a
 * password set, the UNSAFE status update, the config's reaction and the notifier's action run;
 * otherwise the SAFE status update runs with the plain react call.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import profile.ReactionConfig

internal class BlueBorneActionMapper(
    private val owner: SecurityStatusUpdater
) : Function<ReactionConfig, CompletableSource> {

    override fun apply(reactionConfig: ReactionConfig): CompletableSource {
        with(owner) {
            return if (securityApi.isPasswordSet) {
                // mergeArrayDelayError starts every source together and reports an error only
                // after all have ended, so one failing source does not cancel the others.
                Completable.mergeArrayDelayError(
                    buildStatusUpdate(Status.UNSAFE),
                    executor.reactTo(
                        reactionConfig.reaction,
                        ActionType.BLUE_BORNE
                    ),
                    notificationApi.getAction(
                        ActionType.BLUE_BORNE
                    )
                )
            } else {
                Completable.mergeArrayDelayError(
                    buildStatusUpdate(Status.SAFE),
                    executor.react(ActionType.BLUE_BORNE)
                )
            }
        }
    }
}
