package pl.solberia.mimetec.data.cloudmessaging

import app.support.a0_2
import app.support.b0_2
import app.support.y_2
import app.support.z_2
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.functions.Function as o_2
import fcm.TokenSerializer
import io.reactivex.rxjava3.internal.observers.f_2
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCreate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimeoutMaybe
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimer
import io.reactivex.rxjava3.internal.operators.maybe.p_2
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as h_2
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn as m_2
import app.command3.TextCallbacks
import app.registration.CloudMessagingApi
import domain.rx.RetryConfig
import rx.scheduler.SchedulerProvider
import app.startup.DispatchFunction
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks

/**
 * TokenSource writes cachedToken on success, and TaskRunnable clears it when a refresh returns a
 * blank token.
 */
class FcmApi(
    val scheduler: SchedulerProvider,
    val mapper: TokenSerializer,
    val fcmLogger: TextCallbacks
): CloudMessagingApi {
    var cachedToken: String? = null

    /**
     * With nothing cached this blocks the caller, and it can return an empty string if fetching
     * failed.
     */
    override fun getToken(): String = cachedToken ?: getTokenFromFirebase()

    // Deletes the current token and fetches a new one once that is done
    override fun clear() {
        val messaging = FirebaseMessaging.c()
        val task: Task<Void>
        if (messaging.b != null) {
            val source = TaskCompletionSource<Void>()
            messaging.h.execute(a0_2(messaging, source))
            task = source.a
        } else if (messaging.f() == null) {
            task = Tasks.e<Void>(null)
        } else {
            val source = TaskCompletionSource<Void>()
            Executors.newSingleThreadExecutor(b6.b_2("Firebase-Messaging-Network-Io"))
                .execute(b0_2(messaging, source))
            task = source.a
        }
        // The refresh runs on a new thread because getTokenFromFirebase blocks until a token
        // arrives or it times out.
        task.p(TokenRefreshOnSubscribe(this))
    }

    override fun unsubscribeFromTopic(topic: String) {
        val task = FirebaseMessaging.c().j.r(y_2(topic))
        // Success and failure only reach the logger; the caller is not told, and nothing is
        // retried.
        task.c(TaskExecutors.a, UnsubscribeSuccessConsumer {
            fcmLogger.showDate(topic)
        })
        task.q(UnsubscribeFailureHandler(this, topic))
    }

    override fun subscribeToTopic(topic: String) {
        val task = FirebaseMessaging.c().j.r(z_2(topic))
        task.c(TaskExecutors.a, SubscribeSuccessConsumer {
            fcmLogger.showUrl(topic)
        })
        task.q(SubscribeFailureHandler(this, topic))
    }

    // Blocks until Firebase returns a token, retrying and giving up after 60 seconds
    fun getTokenFromFirebase(): String {
        val retrying = MaybeCreate(TokenSource(this)).f(RetryConfig(4, 5000L))
        val timer = MaybeTimer(60L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.a_2.b)
        // If the timer fires first, the retrying fetch is abandoned.
        val withTimeout = MaybeTimeoutMaybe(retrying, timer)
        val withFallback = p_2(withTimeout, TokenErrorFallback)
        // After a failure this step receives the empty fallback string, not an error.
        val tokenSingle = MaybeFlatMapSingle(withFallback, o_2<String, m_2<String>> { token ->
            m_2(h_2(CommandCallable(0, this, token)), DispatchFunction(1, token), null)
        }).h(scheduler.newThreadScheduler())
        val observer = f_2<String>(1)
        tokenSingle.a(observer)
        return observer.a()!!
    }

    /**
     * An empty string marks failure, and TaskRunnable turns a blank token back into null.
     */
    object TokenErrorFallback: o_2<Throwable, String> {
        override fun apply(it: Throwable): String = ""
    }
}
