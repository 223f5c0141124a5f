package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.core.database.room.data.dal.RoomIxraRiaDao
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import profile2.ChecksumStore

/** Dagger factory of [ChecksumStore], bound to [RoomIxraRiaDao] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class ChecksumStoreFactory(
    private val solberiaRoomProvider: Provider<RoomDatabaseManager>,
) : Provider<ChecksumStore> {
    override fun get(): ChecksumStore = RoomIxraRiaDao(solberiaRoomProvider.get())
}
