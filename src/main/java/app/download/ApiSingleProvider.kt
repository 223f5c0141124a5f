/*
 * Hands out Retrofit service instances wrapped in RxJava Singles, so a service is built only when
 * its Single is subscribed. The plain path reuses the shared Retrofit as it is. The registration
 * and deactivation paths derive a new OkHttpClient from the shared one, add a progress-reporting
 * network interceptor and rebuild Retrofit around that client. The progress Consumer is fed only
 * while response bodies made through that service are read.
 */
package app.download

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import logout.RegistrationGateway
import ok.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import pl.solberia.mimetec.data.http.api.DownloadsApi
import retrofit2.Retrofit

class ApiSingleProvider(
    val retrofit: Retrofit,
    val okHttpClient: OkHttpClient
) : RegistrationGateway {

    override fun registerDevice(progress: Consumer<Int>, login: String, password: String): Single<DownloadsApi> {
        // Credentials and progress are applied on a per-call client, so the shared client and
        // Retrofit stay unchanged.
        return Single.fromCallable(AuthApiCallable(this, progress, login, password))
    }

    override fun <T : Any> clearByType(api: Class<T>): Single<T> {
        return Single.fromCallable(ApiCallable(this, api))
    }

    /** The alarm sound download's form of clearByType. */
    fun <T : Any> createApi(api: Class<T>): SingleFromCallable<T> = SingleFromCallable(ApiCallable(this, api))

    override fun deactivateRegistration(progress: Consumer<Int>): Single<DownloadsApi> {
        return Single.fromCallable(ProgressApiCallable(this, progress))
    }

    /**
     * newBuilder copies the shared client's settings; only the returned builder carries the
     * progress interceptor.
     */
    fun newProgressClientBuilder(progress: Consumer<Int>): OkHttpClient.Builder = okHttpClient.newBuilder().apply {
        networkInterceptors().add(ProgressInterceptor(progress))
    }

    // Wraps the response body so that reading it reports progress.
    private class ProgressInterceptor(
        private val progress: Consumer<Int>
    ): Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.proceed(chain.request())
            // A response without a body is passed on as a rebuilt copy. Any other response gets
            // its body replaced by the progress-reporting wrapper.
            return if (original.body == null) original.newBuilder().build() else original.newBuilder().body(
                ProgressResponseBody(original.body!!, progress)
            ).build()
        }
    }
}
