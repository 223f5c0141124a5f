/*
 * Emits each task holder of the list in order, then completes; an empty list completes at once.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListToFlowableFunction : Function<List<TaskQueue.TaskHolder>, Observable<TaskQueue.TaskHolder>> {
    override fun apply(it: List<TaskQueue.TaskHolder>) = Observable.fromIterable(it)
}
