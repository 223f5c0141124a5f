/*
 * Maps an update result to TaskOptions(false, true, result.message); as an object, it is one
 * shared instance.
 */
package pl.solberia.mimetec.domain.cmd.obtetec

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.obtetec.UpdateResult

object UpdateResultMapper : Function<UpdateResult, TaskOptions> {

    override fun apply(result: UpdateResult) = TaskOptions(false, true, result.message)

}
