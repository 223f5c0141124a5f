/*
 * Backs LocationStateHolder with a single stored state name, fetched through a lazily resolved
 * StateDao and converted to and from the LocationState enum by name.
 */
package pl.solberia.mimetec.core.database.room.data.dal.location

import location.LocationStateHolder
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

class RoomLocationStateDao(
    private val solberiaRoom: RoomDatabaseManager
) : LocationStateHolder {

    private val dao by lazy {
        solberiaRoom.roomDatabase?.locationStateDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    /**
     * A missing name yields UNSENT, while a stored name that is not a LocationState constant makes
     * valueOf throw IllegalArgumentException.
     */
    override fun getState() =
        dao.getStateName()?.let { state ->
            LocationState.valueOf(state)
        } ?: LocationState.UNSENT

    override fun setState(state: LocationState) = dao.setStateName(state.name)

    interface StateDao {
        fun getStateName(): String?
        fun setStateName(name: String)
    }
}
