package app.dpc.workaccount

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.dpcsupport.RemoveWorkAccountsTask
import com.google.android.apps.work.dpcsupport.e_2
import com.google.android.apps.work.dpcsupport.f_2
import com.google.android.apps.work.dpcsupport.g_2

class RemoveAllAccountsOnSubscribe(
    val environment: WorkAccountManager
) : io.reactivex.rxjava3.core.CompletableOnSubscribe {

    /**
     * Nothing runs until subscription, and each subscriber starts its own removal thread.
     */
    override fun subscribe(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        val activityOwner = g_2(environment.context, environment.admin)
        val callback = AccountsRemovedCallback(emitter)

        // The version check throws before any thread is created, so failing it leaves nothing
        // running.
        if (com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE < 11200000) {
            throw RuntimeException("Please update Google Play Services client library to 11.4.0")
        }

        val mainHandler = Handler(Looper.getMainLooper())
        val removeAllAndroidForWorkAccountsHandlerThread =
            HandlerThread("removeAllAndroidForWorkAccounts-Handler")
        // Set before start() so an exception on the new thread is already routed to the callback.
        removeAllAndroidForWorkAccountsHandlerThread.uncaughtExceptionHandler =
            e_2(mainHandler, callback)
        val callbackProxy = f_2(mainHandler, callback)

        removeAllAndroidForWorkAccountsHandlerThread.start()
        // The looper is read only after start(); before that the thread has none.
        val handler = Handler(removeAllAndroidForWorkAccountsHandlerThread.looper)
        val runnable = RemoveWorkAccountsTask(activityOwner, callbackProxy)
        handler.post(runnable)
    }
}
