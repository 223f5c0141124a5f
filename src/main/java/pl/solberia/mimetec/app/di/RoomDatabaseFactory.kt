/*
 * Provides a RoomDatabaseManager on each get() call from the Android context, a password fetcher,
 * a key encrypt-and-save component, Gson and a migration set. The migrations come from the shared
 * DatabaseMigrationFactory instance rather than an injected provider.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.db.migrations.DatabaseMigrationFactory
import app.wiring.GsonProvider
import javax.inject.Provider
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager

class RoomDatabaseFactory(
    private val module: NoOpModule,
    private val contextProvider: Provider<Context>,
    private val fetchRoomPasswordProvider: FetchRoomPasswordFactory,
    private val encryptAndSaveRoomKeyProvider: SuspendAppProvider,
    private val gsonProvider: GsonProvider
) : Provider<RoomDatabaseManager> {
    
    override fun get(): RoomDatabaseManager {
        val context = contextProvider.get()
        val fetchRoomPassword = fetchRoomPasswordProvider.get()
        val encryptAndSaveRoomKey = encryptAndSaveRoomKeyProvider.get()
        val gson = gsonProvider.get()
        val roomMigrationProvider = DatabaseMigrationFactory.InstanceHolder.INSTANCE
        val roomMigrations = roomMigrationProvider.get()
        
        // Both casts throw ClassCastException unless the factories return a FetchRoomPassword and
        // a RealmKeyStoreFactory respectively.
        return RoomDatabaseManager(
            context = context,
            fetchRoomPassword = fetchRoomPassword as pl.solberia.mimetec.core.database.room.domain.FetchRoomPassword,
            encryptAndSaveRoomKey = encryptAndSaveRoomKey as app.realm.RealmKeyStoreFactory,
            gson = gson,
            roomMigrationProvider = roomMigrations
        )
    }
}
