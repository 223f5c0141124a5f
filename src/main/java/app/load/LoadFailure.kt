package app.load

/**
 * Failed outcome; keeps the thrown error for the caller to inspect.
 */
data class LoadFailure(val error: Throwable) : LoadOutcome
