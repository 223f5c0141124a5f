/*
 * Wraps a TaskOptions built from the three arguments in Single.just, which emits that one instance
 * to each subscriber.
 */
package app.install3

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single

object SingleUtils {

    fun justResult(isSuccess: Boolean, shouldSkipExecution: Boolean, errorMessage: String?): Single<TaskOptions> {
        val taskSingle = Single.just(TaskOptions(isSuccess, shouldSkipExecution, errorMessage))
        return taskSingle
    }
}
