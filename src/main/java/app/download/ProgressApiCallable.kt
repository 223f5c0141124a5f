/*
 * Builds a DownloadsApi on a per-call client that has the progress interceptor but no credentials,
 * through a copied Retrofit.
 */
package app.download

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.data.http.api.DownloadsApi
import java.util.concurrent.Callable

internal class ProgressApiCallable(
    private val provider: ApiSingleProvider,
    private val progress: Consumer<Int>,
) : Callable<DownloadsApi> {
    private val api = DownloadsApi::class.java
    override fun call(): DownloadsApi =
        provider.retrofit.newBuilder().client(
            provider.newProgressClientBuilder(progress).build()
        ).build().create(api)
}
