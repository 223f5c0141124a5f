package device.receivers

import android.content.BroadcastReceiver
import android.content.IntentFilter
import app.command3.StringEventListener

/**
 * A receiver that ReceiverRegistry registers at run time with the filter the receiver gives
 * (lock screen, hardware keys, root check, time zone). The listener is the event log the receiver
 * was built with.
 */
abstract class FilteredReceiver(val listener: StringEventListener) : BroadcastReceiver() {
    abstract fun getIntentFilter(): IntentFilter
}
