/*
 * Schedules an alarm for a given time in milliseconds, returned as a Completable.
 */
package app.root

import io.reactivex.rxjava3.core.Completable

interface AlarmScheduler {
    fun scheduleAlarm(triggerMillis: Long): Completable
}
