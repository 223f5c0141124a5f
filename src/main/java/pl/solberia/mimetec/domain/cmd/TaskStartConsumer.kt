/*
 * Called with the Disposable on subscription, it reports the holder's task to the logger through
 * onTaskDone.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.disposables.Disposable

class TaskStartConsumer<T : Any>(
    private val executor: CmdExecutor,
    private val holder: CmdExecutor.CmdHolder
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        t as Disposable
        with(executor.cmdLogger) {
            onTaskDone(holder.task)
        }
    }
}
