package app.dispatch

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity

/**
 * Kind 0 closes the overlay screen once the alarm dialog has ended, by its button or by an error,
 * and tells the alarm's task (the alarm command waits for its id) that the alarm was stopped.
 */
class OverlayAction(val kind: Int, val activity: AlarmOverlayActivity) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        activity.presenter.alarmEvents.dismiss(activity.intent.getIntExtra("extra key", -1))
        activity.finish()
    }
}
