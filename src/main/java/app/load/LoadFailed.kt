package app.load

/**
 * Carries the thrown cause so callers can report why loading failed.
 */
data class LoadFailed(
    val error : Throwable)
    : ApiResponse
