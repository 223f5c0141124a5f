package app.repository

import pl.solberia.mimetec.core.shared.common.data.model.sync.SyncWorkEvent

/**
 * Declares handlers for the start and end of a SyncWorkEvent, plus a Long last sync time.
 */
interface SyncEventHandler {
    fun handleEventEnd(event: SyncWorkEvent)

    fun handleEventStart(event: SyncWorkEvent)

    fun getLastSyncTime(): Long
}
