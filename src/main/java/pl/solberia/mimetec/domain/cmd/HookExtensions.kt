/*
 * Builds HookHolders and attaches them to a Single of TaskOptions. withHooks wraps the Single so
 * that a HookDispatcher sees every success or error of each subscription. A holder's completion is
 * set either from a plain function via setExecution or from a Completable factory via
 * createDeferred. create leaves the completion unset.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent
import domain.task.result.TaskOptions

fun io.reactivex.rxjava3.core.Single<TaskOptions>.withHooks(hookExecutor: HookExecutor, vararg hooks: HookHolder): SingleDoOnEvent<TaskOptions> {
    val hookDispatcher = HookDispatcher<TaskOptions, Throwable>(hooks, hookExecutor)
    return SingleDoOnEvent(this, hookDispatcher)
}

fun HookHolder.setExecution(function: () -> Unit) {
    // The function does not run here; it runs each time the completion is subscribed.
    completion = CompletableFromAction { function() }
}

// The same, called with the holder as the first argument.
@JvmName("setExecutionOn")
fun setExecution(holder: HookHolder, function: () -> Unit) = holder.setExecution(function)

fun create(hook: Hook): HookHolder {
    return HookHolder(hook)
}
// The same, called on the hook.
@JvmName("createOn")
fun Hook.create(): HookHolder = create(this)
fun createDeferred(hook: Hook, function: () -> io.reactivex.rxjava3.core.Completable): HookHolder {
    return HookHolder(hook).apply {
        // CompletableDefer calls the factory on every subscription, so each hook run gets a fresh
        // Completable.
        completion = CompletableDefer(FunctionSupplier(function))
    }
}

// The same, called with the single as the first argument.
@JvmName("withHooksOn")
fun withHooks(single: io.reactivex.rxjava3.core.Single<TaskOptions>, hookExecutor: HookExecutor, vararg hooks: HookHolder) =
    single.withHooks(hookExecutor, *hooks)
