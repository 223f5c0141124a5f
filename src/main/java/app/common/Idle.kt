package app.common

/**
 * A state with no data, so one shared instance serves everywhere.
 */
object Idle : TaskState
