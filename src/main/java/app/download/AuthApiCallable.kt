/*
 * Builds a DownloadsApi on a client that reports download progress and adds basic authentication
 * from the given login and password. A copied Retrofit is used, so the shared one keeps its
 * client.
 */
package app.download

import io.reactivex.rxjava3.functions.Consumer
import network2.BasicAuthInterceptor
import pl.solberia.mimetec.data.http.api.DownloadsApi
import java.util.concurrent.Callable

internal class AuthApiCallable(
    private val provider: ApiSingleProvider,
    private val progress: Consumer<Int>,
    private val login: String,
    private val password: String
) : Callable<DownloadsApi> {
    private val api = DownloadsApi::class.java
    override fun call(): DownloadsApi =
        with(provider.newProgressClientBuilder(progress)) {
            // Goes into the application interceptors, while progress sits among the network
            // interceptors.
            interceptors().add(BasicAuthInterceptor(login, password))
            provider.retrofit.newBuilder().client(this.build()).build().create(api)
        }
}
