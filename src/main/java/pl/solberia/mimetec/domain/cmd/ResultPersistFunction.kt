/*
 * Wraps the persisting of a result in a Completable, so nothing is saved until it is subscribed.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ResultPersistFunction(val context: CmdContext) : Function<TaskOptions, Completable> {
    override fun apply(it: TaskOptions): Completable {
        return Completable.fromAction(ResultPersistAction(it, context))
    }
}
