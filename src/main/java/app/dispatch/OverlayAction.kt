package app.dispatch

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity

/**
 * Kind 0 closes the overlay screen once the alarm dialog has ended, by its button or by an error.
 */
class OverlayAction(val kind: Int, val activity: AlarmOverlayActivity) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        activity.finish()
    }
}
