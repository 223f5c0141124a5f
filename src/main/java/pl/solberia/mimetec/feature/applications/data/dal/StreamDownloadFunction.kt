package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import java.io.File
import network.DownloadResponse
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class StreamDownloadFunction(
    private val repository: ApplicationsRepository,
    private val file: File,
) : Function<Any, CompletableSource> {
    /**
     * Writes the response body into the APK file at subscription; a non-DownloadResponse throws
     * ClassCastException.
     */
    override fun apply(response: Any): CompletableSource {
        return (response as DownloadResponse).inputStream
            .let { StreamWriteAction(file, it, repository) }
            .let { CompletableFromAction(it) }
    }
}
