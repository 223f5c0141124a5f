/*
 * Declares storage for tasks, which are imported as LocalEvent, for task results and for
 * ResultEnvelope entries, with loads that return all, pending, latest, recent or dated entries.
 */
package app.wifi3

import java.util.Date

import domain.task.result.TaskResult
import app.task.Task as LocalEvent

import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * Extending SyncTimestampStore means an implementation also keeps the sync time and the attempt
 * counters.
 */
interface LocalEventDao : SyncTimestampStore
{
	fun saveRecord(action : LocalEvent)
	
	fun saveRecords(vararg actions : LocalEvent)
	
	fun saveAction(action : TaskResult)
	
	fun loadPendingEntries() : ArrayList<ResultEnvelope>
	
	fun insertEntry(entry : ResultEnvelope)
	
	fun loadAllEntries() : ArrayList<LocalEvent>
	
	fun loadLatestEntries() : ArrayList<ResultEnvelope>
	
	fun loadEntriesSince(date : Date) : ArrayList<ResultEnvelope>
	
	fun loadRecentEntries() : ArrayList<ResultEnvelope>
	
	fun updateEntry(entry : ResultEnvelope)
	
	fun removeEntry(entry : ResultEnvelope)
	
	fun deleteEntry(entry : ResultEnvelope)
	
	// Drops the stored request of this task (same id and command).
	fun execute(task : LocalEvent)
}
