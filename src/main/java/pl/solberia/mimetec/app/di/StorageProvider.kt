package pl.solberia.mimetec.app.di

import app.storage.Storage
import javax.inject.Provider
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomCertificateDao
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

/** Dagger factory of the certificates' local store [Storage], bound to [RoomCertificateDao]: builds a new one from the providers of its constructor's arguments. */
class StorageProvider(
    private val solberiaRoomProvider: Provider<RoomDatabaseManager>,
) : Provider<Storage> {
    override fun get(): Storage = RoomCertificateDao(solberiaRoomProvider.get())
}
