/*
 * Maps a ReactionConfig to the USB-debugging response for one status. If the stored ADB status
 * already equals that status, only MtpStatusManager.usbDebugCompletable runs. Otherwise
 * RunnableAction with id 0 first stores the new status through setAdbStatus, and then
 * sender.notifyStatus and the same completable run merged.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import profile.ReactionConfig

internal class StatusChangeMapper(
    private val owner: MtpStatusManager,
    private val status: Status,
) : Function<ReactionConfig, CompletableSource> {

    override fun apply(config: ReactionConfig) = with(owner) {
        val oldStatus = databasePort.mtpStatusDao().getAdbStatus()

        // An unchanged status skips both the write and notifyStatus, so repeated configs with the
        // same status do not repeat the notification.
        if (oldStatus == status) {
            MtpStatusManager.usbDebugCompletable(this, status, config.reaction)
        } else {
            // Because of andThen, notifyStatus and the reaction start only after the write
            // finishes; if the write throws, both are skipped.
            Completable
                .fromAction(
                    RunnableAction(
                        id = 0,
                        target = this,
                        value = status
                    )
                )
                .andThen(
                    Completable.mergeArrayDelayError(
                        sender.notifyStatus(status),
                        MtpStatusManager.usbDebugCompletable(this, status, config.reaction)
                    )
                )
        }
    }
}
