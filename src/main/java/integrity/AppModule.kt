package integrity

/**
 * The state of the Play Integrity check as the integrity event bus publishes it: none, loading,
 * ready or failed.
 */
sealed class AppModule
