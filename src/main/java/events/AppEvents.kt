package events

import com.jakewharton.rxrelay3.PublishRelay

/**
 * The app's event names (screen paused or resumed, admin failure) on the same relay that carries
 * the admin receiver's events.
 */
object AppEvents {
    @JvmField
    val relay: PublishRelay<String> = EventSink.sink
}
