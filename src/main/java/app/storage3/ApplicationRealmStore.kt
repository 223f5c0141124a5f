/*
 * Implements PendingActionDao over Realm, taking realmApi.realm inside use so it is closed when
 * each call ends. Reads query PendingTaskRecord rows and copy them out before mapping. Writes run
 * EventInsertTransaction or ApplicationTransaction.
 */
package app.storage3

import app.command.RealmSource
import app.dto2.ApplicationTaskDto
import dao.PendingActionDao

/**
 * Realm-backed store of pending application tasks
 */
class ApplicationRealmStore (private val realmApi: RealmSource): PendingActionDao {
    /**
     * Get all pending action from databases
     */
    override fun getPendingActions(): ArrayList<ApplicationTaskDto> {
        // copyFromRealm detaches the results so they stay readable after use closes the realm.
        val queue = realmApi.realm.use { realm ->
            realm.copyFromRealm (
                realm.where(PendingTaskRecord::class.java).findAll()
            )
        }

        return ArrayList<ApplicationTaskDto>().apply {
            // toDataModel asserts eventId, packageName and task, so a row missing any of them
            // throws here.
            queue.forEach { add(it.toDataModel()) }
        }
    }

    override fun savePendingAction(data: ApplicationTaskDto) {
        // The transaction first deletes rows with the same package and task command, so saving
        // twice leaves one row.
        realmApi.realm.use { realm ->
            realm.executeTransaction(EventInsertTransaction(data))
        }
    }

    override fun getPendingActionsFor(packageName: String): ArrayList<ApplicationTaskDto> {

        val queue = realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where(PendingTaskRecord::class.java).apply {
                    // Filters by package name only, returning rows for every task of that package.
                    this.equalTo(PendingTaskRecord::packageName.name, packageName)
                }.findAll()
            )
        }

        return ArrayList<ApplicationTaskDto>().apply {
            queue.forEach { add(it.toDataModel())  }
        }
    }

    override fun deletePendingAction(data: ApplicationTaskDto) {
        // Mode 0 deletes every row matching package name and task command; the task id is not
        // compared.
        realmApi.realm.use { realm ->
            realm.executeTransaction(ApplicationTransaction(0, data))
        }
    }
}
