/*
 * Handles incoming Firebase messages and token refreshes, but does nothing until FirstEventSource
 * emits its first event. For a message, MessageMapper turns that event into a Maybe of the message
 * text, which is logged and then run through CloudMessageTask and CloudMessageCompletableMapper.
 * For a new token, the token is logged and a deferred registration is started through
 * notifyFcmTokenRefresh.
 */
package pl.solberia.mimetec.app.service.fcm

import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import com.google.firebase.messaging.FirebaseMessagingService
import app.events2.FirstEventSource
import io.reactivex.rxjava3.functions.Function
import app.fcm.CloudMessageCompletableMapper
import app.fcm.CloudMessageTask
import app.fcm.CloudMessagingHandler
import app.fcm.MessageTextCallable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import app.load.ApiResponse
import app.command3.StringCallbacks
import app.registration.DeferredRegistration
import domain.rx.subscribeIgnoring
import app.task.Task

class FcmService : FirebaseMessagingService() {

    /**
     * Filled by AndroidInjection in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var serviceLogger: StringCallbacks
    internal lateinit var controller: CloudMessagingHandler

    override fun onMessageReceived(message: RemoteMessage) {
        // If MessageTextCallable returns null, the Maybe completes empty and the success block
        // below never runs.
        val applied = FirstEventSource.awaitEvent().flatMap(MessageMapper(message))
        // The FCM log records the content before the task chain starts. The task chain runs on
        // its own and its result is ignored.
        applied.doOnSuccess { content ->
            controller.fcmLogger.showBanner(content)
            MaybeFromCallable<Task>(CloudMessageTask(controller, content))
                .flatMapCompletable(CloudMessageCompletableMapper<Task, io.reactivex.rxjava3.core.Completable>(controller))
                .subscribeIgnoring()
        }.subscribe()
    }

    override fun onNewToken(token: String) {
        // The token is held until the first event arrives, so early refreshes are delayed rather
        // than dropped.
        FirstEventSource.awaitEvent().doOnSuccess {
            controller.fcmLogger.showKeyboard(token)
            CompletableDefer(DeferredRegistration(controller.notifyFcmTokenRefresh, token)).subscribeIgnoring()
        }.subscribe()
    }

    override fun onCreate() {
        // Injection comes first so that both fields are set before anything below uses them.
        AndroidInjection.inject(this)
        super.onCreate()
        serviceLogger.onOrigin("FcmService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("FcmService")
    }

    /**
     * The ApiResponse is ignored; it only decides when the text is read.
     */
    private class MessageMapper(private val message: RemoteMessage) :
        Function<ApiResponse, MaybeFromCallable<String>> {
        override fun apply(it: ApiResponse): MaybeFromCallable<String> {
            return MaybeFromCallable(MessageTextCallable(message))
        }
    }
}
