/*
 * Starts the alarm overlay screen through an implicit intent that only this app's own package may
 * receive, and passes alarmKey to it as an int extra.
 */
package app.actions

import android.content.Intent
import io.reactivex.rxjava3.functions.Action

class AlarmOverlayRunnable(
    private val deviceActionsImpl: DeviceActionsImpl,
    private val alarmKey: Int
) : Action {

    override fun run() {
        with(deviceActionsImpl) {
            val intent = Intent("pl.solberia.mimetec.intent.action.SHOW_ALARM_OVERLAY").apply {
                setPackage(context.packageName)
                // Inside apply, `this` is the Intent, so the label is needed to read alarmKey.
                putExtra("extra key", this@AlarmOverlayRunnable.alarmKey)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            }
            context.startActivity(intent)
        }
    }
}
