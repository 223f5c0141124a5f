package app.common

/**
 * An event of the synchronisation bus, such as [Idle].
 */
interface TaskState
