/*
 * Stores a Play Integrity nonce and token in Room behind the TaskController contract. setState
 * inserts a row, setName and getName update and read the nonce, start clears the nonce and stop
 * deletes the stored integrity data. All calls go through a query object fetched lazily from
 * RoomDatabaseManager.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import app.contract.TaskController
import integrity.PlayIntegrityTokenDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.RoomPlayIntegrityData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomPlayIntegrityDao(val solberiaRoom: RoomDatabaseManager): TaskController {
	interface RoomPlayIntegrityQueries {
		fun updateNonce(nonce: String?)
		
		fun insert(data: RoomPlayIntegrityData)
		
		fun getIntegrity(): RoomPlayIntegrityData?
		
		fun getNonce(): String?
		
		fun clearNonce()
		
		fun deleteIntegrity()
	}
	
	private val dao: RoomPlayIntegrityQueries by lazy {
		solberiaRoom.roomDatabase?.playIntegrityDao() ?: throw RoomNotInitializedException.INSTANCE
	}
	
	/**
	 * Alias of dao; every read returns the same lazily resolved instance.
	 */
	private val queries: RoomPlayIntegrityQueries
		get() = dao
	
	override fun setState(token: PlayIntegrityTokenDto) {
		// Every insert passes the same key 0.
		queries.insert(RoomPlayIntegrityData(
				0,
				nonce = token.nonce,
				token = token.token,
		))
	}
	
	override fun getName(): String? = queries.getNonce()
	
	// A stored row and both its values are required; a missing one fails with a NullPointerException.
	override fun getState(): PlayIntegrityTokenDto = queries.getIntegrity()!!.let {
		PlayIntegrityTokenDto(
				nonce = it.nonce!!,
				token = it.token!!
		)
	}
	
	override fun setName(nonce: String) {
		queries.updateNonce(nonce)
	}
	
	override fun start() {
		queries.clearNonce()
	}
	
	override fun stop() {
		queries.deleteIntegrity()
	}
}
