package app.dispatch

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity

/**
 * Hides the alarm dialog and closes the overlay screen when the alarm is dismissed elsewhere.
 */
class DismissAction(val activity: AlarmOverlayActivity) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        activity.alarmOverlay.hide()
        activity.finish()
    }
}
