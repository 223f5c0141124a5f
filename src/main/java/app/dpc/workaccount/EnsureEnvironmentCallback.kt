/*
 * Handles the working-environment result for one emitter. An error fails the emitter with
 * ENVIRONMENT_ERROR_ plus the name. Success starts adding the work account with the token on a new
 * handler thread, and an AccountAddedCallback wrapping the same emitter ends it, so one
 * Completable spans both stages.
 */
package app.dpc.workaccount

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.dpcsupport.AddWorkAccountTask
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback
import com.google.android.apps.work.dpcsupport.AddAccountExceptionHandler
import com.google.android.apps.work.dpcsupport.MainThreadWorkAccountAddedCallback
import com.google.android.apps.work.dpcsupport.AdminEnvironment

class EnsureEnvironmentCallback(
    val owner: AdminEnvironment,
    val token: String,
    val emitter: io.reactivex.rxjava3.core.CompletableEmitter
) : WorkingEnvironmentCallback() {

    override fun onError(e: WorkingEnvironmentCallback.Error?) {
        emitter.tryOnError(Throwable("ENVIRONMENT_ERROR_${e?.name}"))
    }

    override fun onSuccess() {
        val callback = AccountAddedCallback(emitter)

        // Throws before any thread is created when the linked client library's version code is
        // below the required minimum.
        if (com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE < 11200000) {
            throw RuntimeException("Please update Google Play Services client library to 11.4.0")
        }

        val mainHandler = Handler(Looper.getMainLooper())
        val addAndroidForWorkAccountHandlerThread =
            HandlerThread("addAndroidForWorkAccount-Handler")
        // The handler is set before start() so that it is in effect for the whole run of the
        // posted task.
        addAndroidForWorkAccountHandlerThread.uncaughtExceptionHandler =
            AddAccountExceptionHandler(mainHandler, callback)
        // The task reports through this proxy built on the main-looper handler rather than calling
        // the callback directly.
        val callbackProxy = MainThreadWorkAccountAddedCallback(mainHandler, callback)

        addAndroidForWorkAccountHandlerThread.start()
        // The looper is read only after start(), because a HandlerThread has no looper until it
        // runs.
        val handler = Handler(addAndroidForWorkAccountHandlerThread.looper)
        val runnable = AddWorkAccountTask(owner, token, callbackProxy)
        handler.post(runnable)
    }
}
