package pl.solberia.mimetec.app.service.feedback

import androidx.enterprise.feedback.KeyedAppStatesService as c_2
import androidx.enterprise.feedback.ReceivedKeyedAppState as d_2
import dagger.android.AndroidInjection
import app.events2.FirstEventSource
import app.command3.StringCallbacks
import domain.rx.subscribeIgnoring

class EnterpriseFeedbackService : c_2() {

    internal lateinit var serviceLogger: StringCallbacks
    internal lateinit var controller: EnterpriseFeedbackController

    override fun onReceive(states: Collection<d_2>, requestSync: Boolean) {
        // The states are reported only after FirstEventSource emits.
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
