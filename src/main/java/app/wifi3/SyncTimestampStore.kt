package app.wifi3

import java.util.Date

/**
 * Declares sync state: the last sync time, a due check for a given time, and counters.
 */
interface SyncTimestampStore
{
	fun getLastSyncTime() : Date?
	
	fun setLastSyncTime(date : Date)
	
	fun isSyncDueAt(now : Date) : Boolean
	
	fun getFailureCount() : Int
	
	fun setAttemptCount(count : Int)
	
	fun getAttemptCount() : Int
	
}
