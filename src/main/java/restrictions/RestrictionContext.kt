/*
 * Holds the restriction state, the time it last changed and the pending movements that handlers
 * inspect.
 */
package restrictions

import app.devicecontrol.CalendarApi
import location.dto.MovementDto
import pl.solberia.mimetec.domain.location.restrictions.State

class RestrictionContext(
    repo: RestrictionRepo,
    val calendarApi: CalendarApi
) {

    /**
     * Starts in SUSPEND when the repo returns any list, even an empty one, and otherwise in NONE.
     */
    var state: State = if (repo.load() != null) State.SUSPEND else State.NONE
        private set

    var stateChangedAt: Long = System.currentTimeMillis()
        private set

    /**
     * Every updateState empties this list, so it only holds entries added since the last state
     * change.
     */
    val pendingActions: ArrayList<MovementDto> = ArrayList()

    @Synchronized
    fun updateState(state: State) {
        this.state = state
        this.pendingActions.clear()
        this.stateChangedAt = System.currentTimeMillis()
    }
}
