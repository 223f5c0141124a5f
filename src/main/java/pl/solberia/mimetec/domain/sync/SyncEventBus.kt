/*
 * Broadcasts TaskState events to current subscribers only; earlier events are not replayed, and
 * the relay never terminates.
 */
package pl.solberia.mimetec.domain.sync

import app.common.TaskState
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

class SyncEventBus {
    private val relay = PublishRelay.create<TaskState>()

    fun emit(event: TaskState) {
        relay.accept(event)
    }

    fun listen(): Observable<TaskState> = relay
}
