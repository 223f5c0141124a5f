/*
 * Keeps one device-id string in Room behind the ChecksumStore contract. Every save uses primary
 * key 0, and getChecksum returns null when the query finds no row.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.RoomIxraRiaDeviceIdData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import profile2.ChecksumStore

class RoomIxraRiaDao(val solberiaRoom: RoomDatabaseManager): ChecksumStore {
	
	interface RoomIxraRiaQueries {
		fun saveChecksum(data: RoomIxraRiaDeviceIdData)
		fun clearChecksum()
		fun getChecksum(): RoomIxraRiaDeviceIdData?
	}
	
	/**
	 * Throws RoomNotInitializedException on first use while roomDatabase is null; lazy tries again
	 * on a later access.
	 */
	private val dao: RoomIxraRiaQueries by lazy {
		solberiaRoom.roomDatabase?.ixraRiaDao() ?: throw RoomNotInitializedException.INSTANCE
	}
	
	override fun saveChecksum(data: String) {
		dao.saveChecksum(RoomIxraRiaDeviceIdData(0, deviceId = data))
	}
	
	override fun clearChecksum() {
		dao.clearChecksum()
	}
	
	override fun getChecksum(): String? = dao.getChecksum()?.deviceId
}
