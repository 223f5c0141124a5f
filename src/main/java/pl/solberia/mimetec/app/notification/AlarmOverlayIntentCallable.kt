/*
 * Supplies, when called, the intent that opens the alarm overlay for one message, keyed by its id.
 */
package pl.solberia.mimetec.app.notification

import android.content.Intent
import java.util.concurrent.Callable
import messages.model.MessageDto

class AlarmOverlayIntentCallable(
    val holder: NotificationServices,
    val data: MessageDto,
) : Callable<Intent> {
    override fun call(): Intent {
        val intent = Intent("pl.solberia.mimetec.intent.action.SHOW_ALARM_OVERLAY")
        // Restricting the intent to this app's package stops the implicit action from resolving in
        // other apps.
        intent.setPackage(holder.context.packageName)
        intent.putExtra("extra key", data.id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
