package app.sync4

import app.repository.SyncEventHandler
import pl.solberia.mimetec.core.shared.common.data.model.sync.SyncWorkEvent

class SyncEventTracker : SyncEventHandler {
    /**
     * The set is seeded with DEFAULT so minOf has an element. Ending DEFAULT can empty the set,
     * and DEFAULT's threshold is then used.
     */
    private val events = mutableSetOf(SyncWorkEvent.DEFAULT)
    override fun handleEventStart(event: SyncWorkEvent) {
        events.add(event)
    }

    override fun handleEventEnd(event: SyncWorkEvent) {
        events.remove(event)
    }

    override fun getLastSyncTime(): Long {
        // Returns the smallest thresholdInHours among the active events.
        return events.minOfOrNull { it.thresholdInHours } ?: SyncWorkEvent.DEFAULT.thresholdInHours
    }
}
