/*
 * Shares untyped values through a BehaviorRelay that replays the latest one to new subscribers.
 */
package app.eventbus2

import app.notificationstate.NotificationStateUpdater
import com.jakewharton.rxrelay3.BehaviorRelay

class EventRelayHolder : NotificationStateUpdater {

    val relay = BehaviorRelay.create<Any>()
}
