/*
 * Watches OkHttp responses for HTTP 401 and reacts away from the network thread.
 * responseHeadersEnd pushes the request URL into urlRelay, and the subscription made in init
 * checks each URL with UnauthorizedCheckSupplier. That check can end in a logout, depending on the
 * registration type.
 */
package app.session

import com.jakewharton.rxrelay3.PublishRelay
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import logout.LogoutDependencies
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import rx.scheduler.SchedulerProvider

class UnauthorizedResponseInterceptor(
    val regTypeProvider: SolberiaRepositoryHolder,
    val handleUnauthorizedReaction: Lazy<LogoutDependencies>,
    scheduler: SchedulerProvider,
    val credentialsRepo: CredentialsRepository2,
    val observeActivated: ActivatedStatusProvider,
) : EventListener() {

    val urlRelay: PublishRelay<HttpUrl> = PublishRelay.create()

    init {
        // serialize orders accept calls that come from several OkHttp threads, and
        // concatMapCompletable handles one URL at a time, in arrival order.
        val on = urlRelay.serialize()
            .observeOn(scheduler.newThreadScheduler())
            .concatMapCompletable {
                // An error in one check is swallowed, so the relay subscription keeps running for
                // later 401 responses.
                io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                    Completable.defer(UnauthorizedCheckSupplier(it, this))
                , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            }
            .subscribeOn(scheduler.newThreadScheduler())
        on.subscribeIgnoring()
    }

    // Forwards the URL of every 401 response for handling.
    override fun responseHeadersEnd(call: okhttp3.Call, response: Response) {
        if (response.code == 401) {
            val url = response.request.url
            urlRelay.accept(url)
        }
    }

    companion object {

        /**
         * These are compared with encodedPath exactly, so "/api/task/" does not match.
         */
        val taskPaths: List<String> = listOf("/api/task", "/api/task/status")
    }
}
