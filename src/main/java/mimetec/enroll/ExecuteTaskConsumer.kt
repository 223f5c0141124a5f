package mimetec.enroll

import io.reactivex.rxjava3.functions.Consumer as g_2
import app.task.Task

class ExecuteTaskConsumer<T : Any>(val owner: EnrollController, val task: Task) : g_2<T> {
    override fun accept(t: T) {
        // The received value is ignored; only the task is saved.
        owner.commandRepo.saveRecords(task)
    }
}
