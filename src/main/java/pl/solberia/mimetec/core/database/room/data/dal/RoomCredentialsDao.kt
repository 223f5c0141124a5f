/*
 * Persists session credentials in a single Room row behind the SessionCache contract. setUserId,
 * setToken and setRegion update the bearer, server address and registration type columns
 * respectively through upsert queries. saveSession writes a whole row and getSession reads it
 * back.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import app.auth2.CredentialsDto as CredentialsDto2
import app.contract.SessionCache
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.RoomCredentialsData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomCredentialsDao(val solberiaRoom: RoomDatabaseManager): SessionCache {
	interface RoomCredentialsQueries {
		fun upsertBearer(bearer: String?)
		
		fun upsertServerAddress(serverAddress: String?)
		
		fun upsertRegistrationType(registrationType: String?)
		
		fun insert(credentials: RoomCredentialsData)
		
		fun getCredentials(): RoomCredentialsData?
	}
	
	/**
	 * Throws RoomNotInitializedException while roomDatabase is null; lazy retries on the next
	 * access.
	 */
	private val dao: RoomCredentialsQueries by lazy {
		solberiaRoom.roomDatabase?.credentialsDao() ?: throw RoomNotInitializedException.INSTANCE
	}
	
	override fun setUserId(bearer: String?) {
		dao.upsertBearer(bearer)
	}
	
	override fun setToken(address: String?) {
		dao.upsertServerAddress(address)
	}
	
	override fun getSession(): CredentialsDto2? {
		// runCatching turns any failure, including an unopened database, into null, and null
		// columns come back as empty strings.
		return runCatching {
			dao.getCredentials()?.let {
				CredentialsDto2(
						bearer = it.bearer.orEmpty(),
						serverAddress = it.serverAddress.orEmpty(),
						registrationType = it.registrationType.orEmpty())
			}
		}.getOrNull()
	}
	
	override fun saveSession(credentials: CredentialsDto2?) {
		// The id is always "1", so every save targets the same key; a null argument writes a row
		// whose fields are all null.
		dao.insert(RoomCredentialsData(
				bearer = credentials?.bearer,
				serverAddress = credentials?.serverAddress,
				registrationType = credentials?.registrationType,
				id = "1"))
	}
	
	override fun setRegion(regType: String?) {
		dao.upsertRegistrationType(regType)
	}
	
}
