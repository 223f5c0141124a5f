/*
 * Starts the first stage of work-account setup when the Completable is subscribed. It builds an
 * AdminEnvironment from the manager's context and admin component and wraps the emitter and token
 * in EnsureEnvironmentCallback. It then posts an EnsureWorkingEnvironmentTask to a fresh handler
 * thread. Results reach the callback through a main-looper proxy, and success chains into adding
 * the account.
 */
package app.dpc.workaccount

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.compose.foundation.text.selection.WorkingEnvironmentUiOptions
import app.dpcsupport.EnsureWorkingEnvironmentTask
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentExceptionHandler
import com.google.android.apps.work.dpcsupport.MainThreadWorkingEnvironmentCallback
import com.google.android.apps.work.dpcsupport.AdminEnvironment

class EnsureEnvironmentOnSubscribe(
    val environment: WorkAccountManager,
    val token: String
) : io.reactivex.rxjava3.core.CompletableOnSubscribe {

    override fun subscribe(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        val activityOwner = AdminEnvironment(environment.context, environment.admin)
        val callback = EnsureEnvironmentCallback(activityOwner, token, emitter)
        val options = WorkingEnvironmentUiOptions()

        val mainHandler = Handler(Looper.getMainLooper())
        val ensureWorkingEnvironmentHandlerThread =
            HandlerThread("ensureWorkingEnvironment-Handler")
        // The handler is set before start() so that it covers everything the task does on this
        // thread.
        ensureWorkingEnvironmentHandlerThread.uncaughtExceptionHandler =
            WorkingEnvironmentExceptionHandler(mainHandler, callback)
        val callbackProxy = MainThreadWorkingEnvironmentCallback(mainHandler, callback)

        ensureWorkingEnvironmentHandlerThread.start()
        // Disposing the subscription quits this thread's looper once already-due messages have
        // run.
        emitter.setCancellable { ensureWorkingEnvironmentHandlerThread.quitSafely() }
        val handler = Handler(ensureWorkingEnvironmentHandlerThread.looper)
        // The task gets the worker handler as well as the proxy and default UI options.
        val runnable = EnsureWorkingEnvironmentTask(activityOwner, handler, callbackProxy, options)
        handler.post(runnable)
    }
}
