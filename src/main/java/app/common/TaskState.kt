package app.common

/**
 * An event of the synchronisation bus: [Idle] or [Completed].
 */
sealed interface TaskState
