/*
 * Turns the next trigger time in milliseconds into a Completable that sets the alarm through the
 * scheduler's AlarmScheduler.
 */
package app.root

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class AlarmScheduleMapper(
    private val alarm: RootCheckScheduler
) : Function<Long, Completable> {
    override fun apply(next: Long): Completable {
        return alarm.alarm.scheduleAlarm(next)
    }
}
