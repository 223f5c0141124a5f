package app.db.migrations

import javax.inject.Provider

/**
 * Provides a new RoomMigrationProvider on every call; only the factory itself is shared.
 */
class LocalFileHeaderFactory : Provider<RoomMigrationProvider> {

    override fun get(): RoomMigrationProvider = RoomMigrationProvider()

    /**
     * Holds a single instance of [LocalFileHeaderFactory].
     */
    object InstanceHolder {
        @JvmField
        val instance = LocalFileHeaderFactory()
    }
}
