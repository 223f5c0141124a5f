/*
 * Reacts to a Single's success or error by running hook completions. It sorts the hooks by kind
 * into three merged Completables. The ALWAYS hooks are subscribed first, then either the SUCCESS
 * or the FAILED group. Errors from any hook are swallowed.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import domain.task.result.TaskOptions

class HookDispatcher<T, T2>(
    private val hooks: Array<out HookHolder>,
    private val hookExecutor: HookExecutor
) : io.reactivex.rxjava3.functions.BiConsumer<TaskOptions?, Throwable?> {
    override fun accept(t1: TaskOptions?, t2: Throwable?) {
        val success = hooks
            .filter { it.hook == Hook.SUCCESS }
            .map { it.completion }
        val fail = hooks
            .filter { it.hook == Hook.FAILED }
            .map { it.completion }
        val anywayHooks = hooks
            .filter { it.hook == Hook.ALWAYS }
            .map { it.completion }

        // Only a non-null result with silent true picks the success group. An error (null result)
        // or a result with silent false runs the FAILED hooks; for example, a successful result
        // with silent false runs the ALWAYS and FAILED hooks.
        val shouldRunSuccess = t1?.silent ?: false

        // mergeArray over zero hooks completes at once, so an empty kind does nothing.
        val successCompletable = io.reactivex.rxjava3.core.Completable.mergeArray(*success.toTypedArray())

        val failedCompletable = io.reactivex.rxjava3.core.Completable.mergeArray(*fail.toTypedArray())

        val anywayCompletable = io.reactivex.rxjava3.core.Completable.mergeArray(*anywayHooks.toTypedArray())

        // "always" hooks run every time, then either the success or the failure hooks
        anywayCompletable.subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
        if (shouldRunSuccess) {
            // The empty error consumer drops hook failures, and the returned disposables are not
            // kept, so these runs cannot be cancelled here.
            successCompletable.subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
        } else {
            failedCompletable.subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
        }
    }
}
