/*
 * Runs one of two side effects chosen by type. With 0 it stores an AlarmNotification for the
 * message in the repository and passes "Alarm" to the logger's onFileSelected. With any other
 * value it records a WIFI_OFF reaction for the action type and then disables wifi.
 */
package pl.solberia.mimetec.app.notification

import io.reactivex.rxjava3.functions.Action
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType
import notification2.AlarmNotification
import app.fenbenia.WifiController

class NotificationActionRunnable(
    val type: Int,
    val first: Any,
    val second: Any,
) : Action {

    override fun run() {
        // first and second are cast per branch, so objects that don't fit the given type throw
        // ClassCastException when run.
        when (type) {
            0 -> {
                val notificationServices = first as NotificationServices
                val dto = second as MessageDto
                notificationServices.notificationRepo.addNotification(AlarmNotification(dto))
                notificationServices.notificationLogger.onFileSelected("Alarm")
                return
            }
            else -> {
                val wifiController = first as WifiController
                val actionType = second as ActionType
                wifiController.repo.setReaction(ReactionType.WIFI_OFF, actionType)
                wifiController.wifiApi.disableWifi()
            }
        }
    }
}
