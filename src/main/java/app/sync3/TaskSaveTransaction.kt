package app.sync3

import app.task.Task
import io.realm.Realm

internal class TaskSaveTransaction(
    private val tasks: Array<Task>,
    private val repo: TaskQuarantineRepository
) : Realm.Transaction {

    /**
     * All tasks are written in one transaction, so a failure saves none.
     */
    override fun execute(realm: Realm) {
        tasks.forEach { task -> realm.saveTask(task) }
    }

    private fun Realm.saveTask(task: Task) {
        with(task) {
            val record = RequestRecord(id, cmd, payload)
            insertOrUpdate(record)
        }
    }
}
