package geofencingsync

import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.ConcurrentLinkedQueue
import profile.apply.OuterZoneData

/**
 * Shared by every GeofencingSync (each command gets its own) and GeofencingCommand: the steps queued
 * for the geofencing app, in the order they were posted, and the outer zone of the applied profile.
 */
class EventBus {
    private val steps = ConcurrentLinkedQueue<Completable>()

    /** The outer zone of the applied geofencing profile, or null while none is set. */
    @Volatile
    var outerZone: OuterZoneData? = null

    fun post(step: Completable) {
        steps.add(step)
    }

    /** Takes every queued step out, oldest first. */
    fun drain(): List<Completable> = generateSequence { steps.poll() }.toList()

    fun clear() {
        steps.clear()
        outerZone = null
    }
}
