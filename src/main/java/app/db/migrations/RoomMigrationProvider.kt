package app.db.migrations

/**
 * The Room migrations as the dependency graph hands them to RoomDatabaseManager, one shared
 * instance from LocalFileHeaderFactory.
 */
class RoomMigrationProvider
