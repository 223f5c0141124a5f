/*
 * Stores connection-state snapshots in Room behind the PhoneCallRestrictionStore contract, so each
 * restriction method reads or writes a connection-state row. Reads convert RoomConnectionStateData
 * rows with toConnectionState, and the write builds the row field by field from the DTO. Every
 * call goes through a query object fetched lazily from RoomDatabaseManager, so the database must
 * be open before first use.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import app.network.state.ConnectionStateDto
import app.repository.PhoneCallRestrictionStore
import connection.mapping.toConnectionState
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.RoomConnectionStateData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomConnectionStateDao(val solberiaRoom: RoomDatabaseManager): PhoneCallRestrictionStore {
	
	interface RoomConnectionStateQueries {
		fun getLatest(): RoomConnectionStateData?
		fun insert(connectionState: RoomConnectionStateData)
		
		fun deleteByTime(time: Long)
		
		fun getOlderStates(): ArrayList<RoomConnectionStateData>
	}
	
	/**
	 * Resolved on first use; while roomDatabase is null it throws RoomNotInitializedException, and
	 * because lazy keeps no value after a throw, a later call tries again.
	 */
	private val dao: RoomConnectionStateQueries by lazy {
		solberiaRoom.roomDatabase?.connectionStateDao() ?: throw RoomNotInitializedException.INSTANCE
	}
	
	override fun getPrimaryRestriction(): ConnectionStateDto? = dao
			.getLatest()?.toConnectionState()
	
	/**
	 * An empty query result yields an empty list.
	 */
	override fun getRestrictionList(): ArrayList<ConnectionStateDto> =
			dao.getOlderStates().map { it.toConnectionState() } as ArrayList<ConnectionStateDto>
	
	override fun addPhoneRestriction(data: ConnectionStateDto) {
		// networkInterface and cellConnectionType are stored as their name strings, and a null
		// cellConnectionType stays null.
		dao.insert(RoomConnectionStateData(
				time=data.time,
				networkInterface=data.networkInterface.name,
				cellSignalStrength=data.cellSignalStrength,
				cellConnectionType=data.cellConnectionType?.name,
				ip=data.ip,
				ssid=data.ssid,
				mac=data.mac))
	}
	
	/**
	 * Only the time is passed to the delete, so a restriction is identified by its time
	 * alone.
	 */
	override fun removePhoneRestriction(data: ConnectionStateDto) {
		dao.deleteByTime(data.time)
	}
}
