/*
 * Receives keyed app states and, once FirstEventSource emits, hands them to StatesUpdateTask
 * through StatesCompletableMapper. That task reads the controller field, so injection in onCreate
 * must have run first. The service logs its start and end by name.
 */
package pl.solberia.mimetec.app.service.feedback

import androidx.enterprise.feedback.KeyedAppStatesService
import androidx.enterprise.feedback.ReceivedKeyedAppState
import dagger.android.AndroidInjection
import app.events2.FirstEventSource
import app.command3.StringCallbacks
import domain.rx.subscribeIgnoring

class EnterpriseFeedbackService : KeyedAppStatesService() {

    internal lateinit var serviceLogger: StringCallbacks
    internal lateinit var controller: EnterpriseFeedbackController

    /**
     * requestSync is not used.
     */
    override fun onReceive(states: Collection<ReceivedKeyedAppState>, requestSync: Boolean) {
        FirstEventSource.awaitEvent()
            .flatMapCompletable(StatesCompletableMapper(this, states))
            .subscribeIgnoring()
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        serviceLogger.onOrigin("EnterpriseFeedbackService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("EnterpriseFeedbackService")
    }
}
