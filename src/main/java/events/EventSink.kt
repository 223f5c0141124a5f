package events

import com.jakewharton.rxrelay3.PublishRelay

/**
 * Carries the admin receiver's event names (admin added, admin deleted) to whoever subscribes.
 */
object EventSink {
    @JvmField
    val sink: PublishRelay<String> = PublishRelay.create()
}
