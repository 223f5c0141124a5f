package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomValvoRioDao
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import profiles.DeviceProfileStore

/** Dagger factory of the certificate-mapping local store [DeviceProfileStore], bound to [RoomValvoRioDao]: builds a new one from the providers of its constructor's arguments. */
class DeviceProfileStoreProvider(
    private val solberiaRoomProvider: Provider<RoomDatabaseManager>,
) : Provider<DeviceProfileStore> {
    override fun get(): DeviceProfileStore = RoomValvoRioDao(solberiaRoomProvider.get())
}
