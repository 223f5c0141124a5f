package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import profile.ReactionConfig
import app.profile.SyncSaveRunnable

internal class StatusActionMapper2(
    private val actions: MtpActions2,
    private val status: Status
) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource {
        // Throws ClassCastException if the upstream value is not a ReactionConfig.
        val config = t as ReactionConfig
        // On a changed status, SyncSaveRunnable must complete before reportStatus and the actions
        // start together. On an unchanged status, only the actions run and nothing is sent.
        val databaseStatus = actions.databasePort.mtpStatusDao().getDevelopmentModeStatus()
        // if statuses differ, the new status is also sent
        return if (databaseStatus != status) {
            io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(SyncSaveRunnable(2, actions, status)).andThen(
                Completable.mergeArrayDelayError(
                    actions.sender.reportStatus(status),
                    MtpActions2.actionsForStatus(actions, status, config.reaction)
                )
            )
        } else MtpActions2.actionsForStatus(actions, status, config.reaction)
    }
}
