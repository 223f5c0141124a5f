/*
 * Deferred action that sets an RTC wakeup alarm for the given time; it runs only when the
 * scheduler's Completable is subscribed.
 */
package root.detection

import android.app.AlarmManager
import android.app.PendingIntent
import io.reactivex.rxjava3.functions.Action

internal class AlarmTask(
        private val owner: RootCheckScheduler,
        private val triggerTime: Long,
        private val intent: PendingIntent
) : Action {

    override fun run() = owner.alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            triggerTime,
            intent
    )

}
