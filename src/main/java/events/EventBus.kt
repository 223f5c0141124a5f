package events

import com.jakewharton.rxrelay3.PublishRelay
import integrity.AppModule

/**
 * Carries the Play Integrity check's states (none, loading, ready, failed) to whoever reads the use case's results.
 */
class EventBus {
    val relay: PublishRelay<AppModule> = PublishRelay.create()
}
