package app.common

/**
 * The synchronisation-bus event on which RegisterSyncListener refreshes the account data through
 * its account port; a state with no data, so one shared instance serves everywhere.
 */
object Completed : TaskState
