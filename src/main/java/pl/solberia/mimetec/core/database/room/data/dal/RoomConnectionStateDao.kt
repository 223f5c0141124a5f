package pl.solberia.mimetec.core.database.room.data.dal

import app.network.state.ConnectionStateDto
import app.repository.PhoneCallRestrictionStore
import connection.mapping.toConnectionState
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.RoomConnectionStateData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomConnectionStateDao(val solberiaRoom: RoomDatabaseManager): PhoneCallRestrictionStore {
	
	interface RoomConnectionStateQueries {
		fun getPrimaryRestriction(): RoomConnectionStateData?
		fun insertRestriction(data: RoomConnectionStateData)
		
		fun deleteRestriction(timestamp: Long)
		
		fun getRestrictionList(): ArrayList<RoomConnectionStateData>
	}
	
	private val dao: RoomConnectionStateQueries by lazy {
		solberiaRoom.roomDatabase?.connectionStateDao() ?: throw RoomNotInitializedException.INSTANCE
	}
	
	/**
	 * Returns null when no primary restriction row exists.
	 */
	override fun getPrimaryRestriction(): ConnectionStateDto? = dao
			.getPrimaryRestriction()?.toConnectionState()
	
	override fun getRestrictionList(): ArrayList<ConnectionStateDto> =
			dao.getRestrictionList().map { it.toConnectionState() } as ArrayList<ConnectionStateDto>
	
	override fun addPhoneRestriction(data: ConnectionStateDto) {
		// Enums are stored by name, so renaming a constant leaves old rows with names that no
		// longer match it. A missing connection type is stored as null.
		dao.insertRestriction(RoomConnectionStateData(
				timestamp=data.timestamp,
				networkInterface=data.networkInterface.name,
				cellSignalStrength=data.cellSignalStrength,
				cellConnectionType=data.cellConnectionType?.name,
				ip=data.ip,
				ssid=data.ssid,
				mac=data.mac))
	}
	
	/**
	 * Only the timestamp is passed to the delete, so a restriction is identified by its timestamp
	 * alone.
	 */
	override fun removePhoneRestriction(data: ConnectionStateDto) {
		dao.deleteRestriction(data.timestamp)
	}
}
