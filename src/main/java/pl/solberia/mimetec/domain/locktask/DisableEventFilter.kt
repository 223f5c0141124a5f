/*
 * Predicate that passes only DisableEvent instances into the undebounced branch of
 * LockTaskEventMerger.
 */
package pl.solberia.mimetec.domain.locktask

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager.DisableEvent
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager.LockTaskEvent

object DisableEventFilter : Predicate<LockTaskEvent> {
    override fun test(data: LockTaskEvent): Boolean = data is DisableEvent
}
