/*
 * Forwards each sync error to the repository's sync logger through onWriteError.
 */
package app.profile

import io.reactivex.rxjava3.functions.Consumer

class SyncErrorConsumer(private val store: SyncRepository) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        store.syncLogger.onWriteError(value)
    }
}
