package pl.solberia.mimetec.app.service.fcm

import com.google.firebase.messaging.RemoteMessage as s0_2
import dagger.android.AndroidInjection
import com.google.firebase.messaging.FirebaseMessagingService
import app.events2.FirstEventSource
import io.reactivex.rxjava3.functions.Function as o_2
import app.fcm.CloudMessageCompletableMapper
import app.fcm.CloudMessageTask
import app.fcm.CloudMessagingHandler
import app.fcm.MessageTextCallable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer as b_2
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable as i_2
import app.load.ApiResponse
import app.command3.StringCallbacks
import app.registration.DeferredRegistration
import domain.rx.subscribeIgnoring
import app.task.Task

class FcmService : FirebaseMessagingService() {

    internal lateinit var serviceLogger: StringCallbacks
    internal lateinit var controller: CloudMessagingHandler

    override fun onMessageReceived(message: s0_2) {
        // Message handling waits for the first event from FirstEventSource, and the message text
        // is read only after that event arrives.
        val applied = FirstEventSource.awaitEvent().flatMap(MessageMapper(message))
        // The FCM log records the content before the task chain starts. The task chain runs on
        // its own and its result is ignored.
        applied.doOnSuccess { content ->
            controller.fcmLogger.showBanner(content)
            i_2<Task>(CloudMessageTask(controller, content))
                .flatMapCompletable(CloudMessageCompletableMapper<Task, io.reactivex.rxjava3.core.Completable>(controller))
                .subscribeIgnoring()
        }.subscribe()
    }

    override fun onNewToken(token: String) {
        FirstEventSource.awaitEvent().doOnSuccess {
            controller.fcmLogger.showKeyboard(token)
            // Registration with the new token is also deferred until the first event.
            b_2(DeferredRegistration(controller.notifyFcmTokenRefresh, token)).subscribeIgnoring()
        }.subscribe()
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        // serviceLogger is lateinit, so it must be set before this point or reading it below
        // throws.
        super.onCreate()
        serviceLogger.onOrigin("FcmService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("FcmService")
    }

    /**
     * The ApiResponse is ignored here. Only its arrival triggers reading the message text.
     */
    private class MessageMapper(private val message: s0_2) :
        o_2<ApiResponse, i_2<String>> {
        override fun apply(it: ApiResponse): i_2<String> {
            return i_2(MessageTextCallable(message))
        }
    }
}
