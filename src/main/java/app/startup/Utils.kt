package app.startup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object Utils {

    /**
     * Registration from API 33, where a receiver registered at run time must say whether other apps
     * may send to it. The app's receivers take system broadcasts and the app's own pending intents
     * only, so they are not exported.
     */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
}
