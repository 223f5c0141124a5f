package app.storage3

import app.dto2.ApplicationTaskDto
import io.realm.Realm

/**
 * Replace the pending task record of a package and task
 */
class EventInsertTransaction(val data: ApplicationTaskDto): Realm.Transaction {
    override fun execute(realm: Realm) {
        // Deleting first, in the same transaction, leaves exactly one record for this package and
        // command.
        realm.where(PendingTaskRecord::class.java) .apply {
            // Delete all with Package and Task criteria
            this.equalTo(PendingTaskRecord::packageName.name, data.packageName)
            this.equalTo(PendingTaskRecord::task.name, data.task.cmd)
        }.findAll().deleteAllFromRealm()

        val task = data.task

        // Insert the new record
        realm.insertOrUpdate(
            PendingTaskRecord(task.id, packageName = data.packageName, task.cmd)
        )
    }
}
