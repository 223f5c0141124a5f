package app.events

import app.load.AlarmNotification
import com.jakewharton.rxrelay3.b_2

class ActionRelayHolder {
    /**
     * Each holder creates its own relay, so sharing events requires sharing the holder.
     */
    val relay = b_2<AlarmNotification>()
}
