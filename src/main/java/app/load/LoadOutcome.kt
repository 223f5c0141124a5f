package app.load

/**
 * Outcome of a load: [LoadSuccess] or [LoadFailure].
 */
sealed interface LoadOutcome
