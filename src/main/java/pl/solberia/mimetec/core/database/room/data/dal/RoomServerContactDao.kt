/*
 * Records server-contact attempts, each with a time and a success flag, in Room behind the
 * LocationPairStore contract. getFirstLocation returns the latest contact of any outcome and
 * getSecondLocation the latest successful one, both copied into ServerContactDto and null when no
 * row matches. setLocation inserts a new row.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import app.repository.LocationPairStore
import dto2.ServerContactDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.RoomServerContactData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomServerContactDao(val solberiaRoom: RoomDatabaseManager): LocationPairStore {
	
	interface RoomServerContactQueries {
		fun getLatest(): RoomServerContactData?
		
		fun getLatestSuccessful(): RoomServerContactData?
		
		fun insert(latestServerContact: RoomServerContactData)
	}
	
	/**
	 * Throws RoomNotInitializedException on first use while roomDatabase is null.
	 */
	private val dao: RoomServerContactQueries by lazy {
		solberiaRoom.roomDatabase?.serverContactDao() ?: throw RoomNotInitializedException.INSTANCE
	}
	
	override fun getFirstLocation(): ServerContactDto? {
		return dao.getLatest()?.let { ServerContactDto(time = it.time, success = it.success) }
	}
	
	override fun getSecondLocation(): ServerContactDto? {
		return dao.getLatestSuccessful()?.let { ServerContactDto(time = it.time, success = it.success) }
	}
	
	override fun setLocation(data: ServerContactDto) {
		dao.insert(RoomServerContactData(
				success = data.success,
				time = data.time
		))
	}
}
