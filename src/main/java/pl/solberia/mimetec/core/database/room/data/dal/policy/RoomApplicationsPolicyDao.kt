/*
 * Implements ApplicationsPolicyLocalDao over the Room database manager. The inner dao is resolved
 * on first access and throws RoomNotInitializedException when no database exists yet.
 */
package pl.solberia.mimetec.core.database.room.data.dal.policy

import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import app.repository.ApplicationsPolicyLocalDao

internal class RoomApplicationsPolicyDao(
    private val solberiaRoom: RoomDatabaseManager
) : ApplicationsPolicyLocalDao {

    private val dao by lazy { solberiaRoom.roomDatabase?.applicationsPolicyDao() ?: throw RoomNotInitializedException.INSTANCE }

    interface PolicyDao

}
