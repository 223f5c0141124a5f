package app.common

/**
 * The synchronisation bus's second event: the device listener answers it with the account port's
 * completable.
 */
object Completed : TaskState
