/*
 * Removes all work accounts when the Completable is subscribed. It builds an AdminEnvironment from
 * the manager, sends results through AccountsRemovedCallback to the emitter, and posts a
 * RemoveWorkAccountsTask to a new handler thread. The pattern mirrors the ensure-environment path
 * with a main-looper proxy and an exception handler, but no cancellable is registered on the
 * emitter.
 */
package app.dpc.workaccount

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.dpcsupport.RemoveWorkAccountsTask
import com.google.android.apps.work.dpcsupport.RemoveAccountsExceptionHandler
import com.google.android.apps.work.dpcsupport.MainThreadWorkAccountsRemovedCallback
import com.google.android.apps.work.dpcsupport.AdminEnvironment

class RemoveAllAccountsOnSubscribe(
    val environment: WorkAccountManager
) : io.reactivex.rxjava3.core.CompletableOnSubscribe {

    override fun subscribe(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        val activityOwner = AdminEnvironment(environment.context, environment.admin)
        val callback = AccountsRemovedCallback(emitter)

        // The throw happens inside subscribe, so CompletableCreate delivers it to the subscriber
        // as an error.
        if (com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE < 11200000) {
            throw RuntimeException("Please update Google Play Services client library to 11.4.0")
        }

        val mainHandler = Handler(Looper.getMainLooper())
        val removeAllAndroidForWorkAccountsHandlerThread =
            HandlerThread("removeAllAndroidForWorkAccounts-Handler")
        // The handler is set before start() so that it is active for the task's whole run on this
        // thread.
        removeAllAndroidForWorkAccountsHandlerThread.uncaughtExceptionHandler =
            RemoveAccountsExceptionHandler(mainHandler, callback)
        val callbackProxy = MainThreadWorkAccountsRemovedCallback(mainHandler, callback)

        removeAllAndroidForWorkAccountsHandlerThread.start()
        val handler = Handler(removeAllAndroidForWorkAccountsHandlerThread.looper)
        val runnable = RemoveWorkAccountsTask(activityOwner, callbackProxy)
        handler.post(runnable)
    }
}
