package app.realm

import app.events2.FirstEventSource
import app.load.Loaded

/**
 * Runs once the database is initialized and publishes Loaded on FirstEventSource.events, the
 * counterpart of InitErrorConsumer's LoadFailed.
 */
class RealmCompletionLogger : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        FirstEventSource.events.accept(Loaded)
    }
}
