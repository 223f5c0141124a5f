/*
 * Implements CloudMessagingApi over FirebaseMessaging, covering topic subscription and
 * unsubscription, token deletion and token lookup with an in-memory cache. getToken reads
 * cachedToken and otherwise calls getTokenFromFirebase, which blocks while an Rx chain built on
 * TokenSource fetches the token; TokenSource writes the cache on success. clear deletes the
 * Firebase token, and once that task completes TokenRefreshOnSubscribe runs TaskRunnable kind 0 on
 * a new thread to fetch again. Topic results are reported through fcmLogger, with successes
 * delivered on the main thread.
 */
package pl.solberia.mimetec.data.cloudmessaging

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.functions.Function
import fcm.TokenSerializer
import io.reactivex.rxjava3.internal.observers.BlockingMultiObserver
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCreate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimeoutMaybe
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimer
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorReturn
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import app.command3.TextCallbacks
import app.registration.CloudMessagingApi
import domain.rx.RetryConfig
import rx.scheduler.SchedulerProvider
import app.startup.DispatchFunction
import java.util.concurrent.TimeUnit
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors

class FcmApi(
    val scheduler: SchedulerProvider,
    val mapper: TokenSerializer,
    val fcmLogger: TextCallbacks
): CloudMessagingApi {
    /**
     * Written by TokenSource on every successful fetch and by TaskRunnable kind 0, which stores
     * null for a blank result; while it is null, the next getToken goes to Firebase.
     */
    var cachedToken: String? = null

    /**
     * Example: with cachedToken null, the first call blocks in getTokenFromFirebase, where
     * TokenSource stores the token, so a later call returns the cached value at once.
     */
    override fun getToken(): String = cachedToken ?: getTokenFromFirebase()

    // Deletes the current token and fetches a new one once that is done
    override fun clear() {
        val task: Task<Void> = FirebaseMessaging.getInstance().deleteToken()
        // The listener fires on success, failure or cancellation, and the refetch starts only
        // after the deletion has finished.
        task.addOnCompleteListener(TokenRefreshOnSubscribe(this))
    }

    override fun saveToken(topic: String) {
        // Only unsubscribes from topic, and nothing is written to cachedToken here.
        val task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        // Success is logged with showDate on the main thread, while failure goes to
        // UnsubscribeFailureHandler, which logs with showKey.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, UnsubscribeSuccessConsumer {
            fcmLogger.showDate(topic)
        })
        task.addOnFailureListener(UnsubscribeFailureHandler(this, topic))
    }

    override fun sendToken(topic: String) {
        // Subscribes to topic; success is logged with showUrl and failure with showPath through
        // SubscribeFailureHandler.
        val task = FirebaseMessaging.getInstance().subscribeToTopic(topic)
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SubscribeSuccessConsumer {
            fcmLogger.showUrl(topic)
        })
        task.addOnFailureListener(SubscribeFailureHandler(this, topic))
    }

    // Blocks until Firebase returns a token, retrying and giving up after 60 seconds
    fun getTokenFromFirebase(): String {
        // MaybeCreate calls TokenSource.subscribe again on each resubscription, so every retry
        // that RetryConfig allows issues a fresh Firebase token request.
        val retrying = MaybeCreate(TokenSource(this)).retryWhen(RetryConfig(4, 5000L))
        val timer = MaybeTimer(60L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
        // If the computation-scheduler timer fires first, MaybeTimeoutMaybe with no fallback
        // source signals a TimeoutException.
        val withTimeout = MaybeTimeoutMaybe(retrying, timer, null)
        // The timeout and any error left after retrying become an empty string, so the chain goes
        // on with "" instead of failing.
        val withFallback = MaybeOnErrorReturn(withTimeout, TokenErrorFallback)
        // Each token, including the empty fallback, goes to CommandCallable; if that throws,
        // DispatchFunction(1, token) supplies the value instead.
        val tokenSingle = MaybeFlatMapSingle(withFallback, Function<String, SingleOnErrorReturn<String>> { token ->
            @Suppress("UNCHECKED_CAST") SingleOnErrorReturn<String>(SingleFromCallable(CommandCallable(0, this, token)) as SingleFromCallable<String>, DispatchFunction(1, token) as Function<Throwable, String>, null)
        }).subscribeOn(scheduler.newThreadScheduler())
        // subscribeOn moves the work to a new thread, but blockingGet still holds the caller until
        // a result arrives, and a null result makes the !! throw.
        val observer = BlockingMultiObserver<String>()
        tokenSingle.subscribe(observer)
        return observer.blockingGet()!!
    }

    /**
     * Maps every Throwable to an empty string; TaskRunnable kind 0 treats such a blank value as no
     * token.
     */
    object TokenErrorFallback: Function<Throwable, String> {
        override fun apply(it: Throwable): String = ""
    }
}
