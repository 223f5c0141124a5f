package app.sync3

import app.command.RealmSource
import app.devicecontrol.DateTimeFormatter
import app.repository.KeyValueStore
import app.task.Task
import app.wifi3.LocalEventDao
import app.wifi3.SyncTimestampStore
import domain.task.result.TaskResult
import io.realm.kotlin.where
import pl.solberia.mimetec.domain.ResultEnvelope
import java.util.Date

/**
 * Realm-backed storage of task results and task requests.
 * The quarantine send time and count are kept in preferences.
 */

class TaskQuarantineRepository(
    private val realmApi: RealmSource,
    val mapper: EnvelopeMapper,
    private val calendarApi: DateTimeFormatter,
    private val prefsLocalDao: KeyValueStore,
) : LocalEventDao, SyncTimestampStore {

    /**
     * Stores the result to be sent and drops its task's stored request, in one transaction.
     */
    override fun saveAction(result: TaskResult) {
        realmApi.realm.use { realm -> realm.executeTransaction(SaveResultTransaction(this, result)) }
    }

    /**
     * Stored with inQuarantine set to true, so the quarantine queries below pick it up; an entry
     * with the same key is overwritten.
     */
    override fun insertEntry(envelope: ResultEnvelope) {
        realmApi.realm.use { realm ->
            realm.executeTransaction {
                val mapped = mapper.toRealm(envelope, inQuarantine = true)
                it.copyToRealmOrUpdate(
                    mapped
                )
            }
        }
    }

    /**
     * Same upsert as insertEntry, and the entry stays in quarantine.
     */
    override fun updateEntry(envelope: ResultEnvelope) {
        realmApi.realm.use { realm ->
            realm.executeTransaction {
                val mapped = mapper.toRealm(envelope, inQuarantine = true)
                it.copyToRealmOrUpdate(
                    mapped
                )
            }
        }
    }

    override fun saveRecord(task: Task) {
        realmApi.realm.use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(RequestRecord(task.id, task.cmd, task.payload))
            }
        }
    }

    /**
     * All tasks are written in one transaction, so either every record is stored or none is; with
     * no tasks nothing is written.
     */
    override fun saveRecords(vararg tasks: Task) {
        realmApi.realm.use { realm ->
            realm.executeTransaction { transactionRealm ->
                tasks.forEach { task ->
                    transactionRealm.copyToRealmOrUpdate(RequestRecord(task.id, task.cmd, task.payload))
                }
            }
        }
    }

    /**
     * Rows are copied out of Realm before use closes the instance, so the returned tasks stay
     * readable afterwards; an empty store gives an empty list.
     */
    override fun loadAllEntries(): ArrayList<Task> {
        return realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where<RequestRecord>().findAll()
            )
        }.mapTo(ArrayList()) { Task(it.requestId, it.cmd, it.payload) }
    }

    /**
     * Deletes the result row keyed by the envelope uuid; a missing row is silently ignored.
     */
    override fun removeEntry(envelope: ResultEnvelope) {
        realmApi.realm.use { realm ->
            realm.executeTransaction {
                it.where<TaskRecord>().equalTo("pk", envelope.uuid).findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Deletes the request row matching the result's task id, not the envelope uuid; a missing row
     * is ignored.
     */
    override fun deleteEntry(envelope: ResultEnvelope) {
        realmApi.realm.use { realm ->
            realm.executeTransaction {
                it.where<RequestRecord>().equalTo("requestId", envelope.result.taskId).findFirst()?.deleteFromRealm()
            }
        }
    }

    override fun execute(task: Task) {
        realmApi.realm.use { realm -> realm.executeTransaction(DispatchTransaction(0, task)) }
    }

    /**
     * Only quarantined entries are returned, further narrowed by date.
     */
    override fun loadEntriesSince(date: Date): ArrayList<ResultEnvelope> {
        return realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where<TaskRecord>()
                    .greaterThanOrEqualTo("sentAt", date)
                    .equalTo(TaskRecord.FIELD_IN_QUARANTINE, true)
                    .findAll()
            )
        }.let(mapper::fromRealm)
    }

    /**
     * Returns only entries outside quarantine.
     */
    override fun loadLatestEntries(): ArrayList<ResultEnvelope> {
        return realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where<TaskRecord>()
                    .equalTo(TaskRecord.FIELD_IN_QUARANTINE, false)
                    .findAll()
            )
        }.let(mapper::fromRealm)
    }

    override fun loadRecentEntries(): ArrayList<ResultEnvelope> {
        return realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where<TaskRecord>()
                    .equalTo(TaskRecord.FIELD_IN_QUARANTINE, true)
                    .findAll()
            )
        }.let(mapper::fromRealm)
    }

    override fun loadPendingEntries(): ArrayList<ResultEnvelope> {
        return realmApi.realm.use { realm ->
            val fiveMinutesAgo = Date(System.currentTimeMillis() - 5 * 60000L)
            realm.copyFromRealm(
                realm.where<TaskRecord>()
                    .equalTo(TaskRecord.FIELD_IN_QUARANTINE, true)
                    .lessThan("sentAt", fiveMinutesAgo)
                    .findAll()
            )
        }.let(mapper::fromRealm)
    }

    /**
     * True when at least one quarantined entry passes the date filter; an empty store gives false.
     */
    override fun isSyncDueAt(date: Date): Boolean {
        val pendingExists = realmApi.realm.use { realm ->
            realm.where<TaskRecord>()
                .equalTo(TaskRecord.FIELD_IN_QUARANTINE, true)
                .lessThan("sentAt", date)
                .count() > 0
        }
        return pendingExists
    }

    /**
     * Counts every quarantined entry; Realm's Long count is narrowed to Int.
     */
    override fun getFailureCount(): Int {
        return realmApi.realm.use { realm ->
            realm.where<TaskRecord>()
                .equalTo(TaskRecord.FIELD_IN_QUARANTINE, true)
                .count().toInt()
        }
    }

    override fun getLastSyncTime(): Date? {
        // A stored value of zero or less means no send time was recorded, and yields null.
        return prefsLocalDao.getLong(PREF_LAST_SYNC_TIME).takeIf { it > 0 }?.let(::Date)
    }

    override fun setLastSyncTime(date: Date) {
        prefsLocalDao.putLong(date.time, PREF_LAST_SYNC_TIME)
    }

    override fun getAttemptCount(): Int {
        return prefsLocalDao.getInt(PREF_LAST_SENT_COUNT)
    }

    override fun setAttemptCount(count: Int) {
        prefsLocalDao.putIntByKey(count, PREF_LAST_SENT_COUNT)
    }

    companion object {
        /**
         * These keys address stored preferences; renaming them loses the saved time and count.
         */
        const val PREF_LAST_SYNC_TIME = "quarantine_last_sent_time"
        const val PREF_LAST_SENT_COUNT = "quarantine_last_sent_count"
    }
}
