/*
 * Wraps the formatted status string in an immediately succeeding Single of TaskOptions, with both
 * boolean flags set to true.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

object StringToPayloadMapper : Function<String, SingleSource<TaskOptions>> {
    override fun apply(t: String): SingleSource<TaskOptions> = Single.just(TaskOptions(true, true, t))
}
