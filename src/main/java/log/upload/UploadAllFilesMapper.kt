/*
 * Uploads the split part files in order and deletes all of them once that upload completes or
 * fails.
 */
package log.upload

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import pl.solberia.mimetec.data.http.api.UploadApi
import java.io.File

class UploadAllFilesMapper(private val uploader: LogUploader, private val api: UploadApi, private val index: Int) : Function<Any, CompletableSource> {
    override fun apply(files: Any): CompletableSource {
        // This is an unchecked cast: a value that is not a List throws ClassCastException.
        files as List<File>
        return CompletableDoOnEvent(
            io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(
                ConcatUploadSupplier(
                    files,
                    uploader,
                    api,
                    index
                )
            ),
            FileListDeleter(files)
        )
    }
}
