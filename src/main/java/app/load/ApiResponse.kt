package app.load

/**
 * Result of a load: [Loaded] or [LoadFailed].
 */
sealed interface ApiResponse
