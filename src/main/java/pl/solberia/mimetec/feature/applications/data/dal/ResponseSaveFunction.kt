package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import java.io.File
import download.FileDownloadResponseDto as DownloadResponse
import pl.solberia.mimetec.domain.cmd.application.permission.ApplyAction as StreamFileAction
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ResponseSaveFunction(
    private val repository: ApplicationsRepository,
    private val file: File,
) : Function<Any, CompletableSource> {
    /**
     * The stream and file go to StreamFileAction. Writing happens at subscription, not when apply
     * is called.
     */
    override fun apply(response: Any): CompletableSource {
        return (response as DownloadResponse).inputStream
            .let { stream -> CompletableFromAction(StreamFileAction(1, repository, stream, file)) }
    }
}
