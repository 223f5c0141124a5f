/*
 * Holds the check interval, the alarm scheduler and the weighted factors, and schedules the next
 * root check. RootStatusEvaluator writes lastCheckMillis after each evaluation. nextCheck reads it
 * to choose between an immediate alarm and a computed one.
 */
package app.root

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Completable
import mms.DelayCallable

class RootCheckScheduler(
    val intervalMillis: Long,
    val calendarApi: DateTimeFormatter,
    val alarm: AlarmScheduler,
    @JvmField val adbFactor: RootFactor,
    val cableFactor: RootFactor,
    val internetFactor: RootFactor,
    @JvmField val screenFactor: RootFactor,
    val unsafeFactor: RootFactor
) {
    var lastCheckMillis: Long = 0

    fun nextCheck(): Completable {
        // Zero means no evaluation has finished yet, so the alarm fires at the current time.
        return if (lastCheckMillis == 0L) {
            alarm.scheduleAlarm(System.currentTimeMillis())
        } else {
            // Otherwise the trigger time comes from DelayCallable, and AlarmScheduleMapper passes
            // it on to the alarm.
            io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<Long>(DelayCallable(1, this) as java.util.concurrent.Callable<Long>)
                .flatMapCompletable(AlarmScheduleMapper(this))
        }
    }
}
