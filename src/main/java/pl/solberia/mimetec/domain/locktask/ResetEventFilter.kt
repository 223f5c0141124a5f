/*
 * Predicate that picks out ResetEvent instances; LockTaskEventMerger debounces whatever it passes
 * by one second.
 */
package pl.solberia.mimetec.domain.locktask

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager.LockTaskEvent
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager.ResetEvent

object ResetEventFilter : Predicate<LockTaskEvent> {
    override fun test(data: LockTaskEvent): Boolean = data is ResetEvent
}
