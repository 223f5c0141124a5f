/*
 * Saves its fixed Task through the owner's DAO on each accept and ignores the argument.
 */
package mimetec.enroll

import io.reactivex.rxjava3.functions.Consumer
import app.task.Task

class ExecuteTaskConsumer<T : Any>(val owner: EnrollController, val task: Task) : Consumer<T> {
    override fun accept(t: T) {
        owner.commandRepo.saveRecords(task)
    }
}
