package app.common

/**
 * An event of the synchronisation bus: [Idle] (a sync is due) or [Completed] (the account data
 * changed). RegisterSyncListener handles both.
 */
sealed interface TaskState
