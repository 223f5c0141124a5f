package pl.solberia.mimetec.app.service.feedback

import a2.c_2
import a2.d_2
import com.google.android.gms.internal.measurement.u9_2
import app.events2.FirstEventSource
import app.command3.StringCallbacks
import domain.rx.subscribeIgnoring

class EnterpriseFeedbackService : c_2() {

    internal lateinit var serviceLogger: StringCallbacks
    internal lateinit var controller: EnterpriseFeedbackController

    override fun a(states: Collection<d_2>) {
        // The states are reported only after FirstEventSource emits.
        FirstEventSource.awaitEvent()
            .flatMapCompletable(StatesCompletableMapper(this, states))
            .subscribeIgnoring()
    }

    override fun onCreate() {
        u9_2.b(this)
        super.onCreate()
        serviceLogger.onOrigin("EnterpriseFeedbackService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("EnterpriseFeedbackService")
    }
}
