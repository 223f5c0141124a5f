package app.load

/**
 * Response with no payload; data object gives equality and readable toString.
 */
data object Loaded : ApiResponse
