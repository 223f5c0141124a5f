package app.profile

import fb.Consumer

/**
 * Only logs the error, and with doOnError the error still reaches downstream subscribers.
 */
class SyncErrorConsumer(private val store: SyncRepository) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        store.syncLogger.onWriteError(value)
    }
}
