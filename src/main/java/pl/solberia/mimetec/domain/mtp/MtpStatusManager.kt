/*
 * Holds the ports shared by the MTP status flow: storage component, sender, reaction dispatcher
 * and notifier. The static helper picks the USB-debug work. UNSAFE runs the configured reaction
 * and the notification action together, with errors delayed. Any other status only calls react for
 * USB_DEBUG and ignores the reaction.
 */
package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.PasswordNotifier
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import profile.Reaction

class MtpStatusManager(
    val databasePort: TaskComponent,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val notificationApi: PasswordNotifier,
) {
    companion object {
       /**
        * JvmStatic exposes this as a static method on MtpStatusManager for Java callers.
        */
       @JvmStatic
       fun usbDebugCompletable(manager: MtpStatusManager, status: Status, reaction: Reaction): Completable = when (status) {
           Status.UNSAFE -> Completable.mergeArrayDelayError(
                   manager.executor.reactTo(reaction, ActionType.USB_DEBUG),
                   manager.notificationApi.getAction(ActionType.USB_DEBUG),
               )
           else -> manager.executor.react(ActionType.USB_DEBUG)
       }
    }
}
