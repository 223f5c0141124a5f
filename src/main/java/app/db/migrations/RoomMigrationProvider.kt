package app.db.migrations

/**
 * The Room migrations as the dependency graph hands them to RoomDatabaseManager; DatabaseMigrationFactory
 * builds it.
 */
class RoomMigrationProvider
