/*
 * Holds the dependencies for a Room database and a reference to the database that is assigned
 * later; no logic runs here.
 */
package pl.solberia.mimetec.core.database.room.domain

import android.content.Context
import app.db.migrations.RoomMigrationProvider
import app.realm.RealmKeyStoreFactory
import com.google.gson.Gson
import pl.solberia.mimetec.core.database.room.data.dal.SolberiaRoomDatabase

class RoomDatabaseManager(
    val context: Context,
    val fetchRoomPassword: FetchRoomPassword,
    val encryptAndSaveRoomKey: RealmKeyStoreFactory,
    val gson: Gson,
    private val roomMigrationProvider: RoomMigrationProvider,
) {

    /**
     * Must be assigned from outside before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomDatabase: SolberiaRoomDatabase
}
