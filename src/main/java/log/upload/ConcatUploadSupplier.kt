/*
 * Builds, on each get, a chain that turns each file into a multipart part and uploads the parts
 * under one index.
 */
package log.upload

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.data.http.api.UploadApi
import java.io.File

class ConcatUploadSupplier(
    private val files: List<File>,
    private val uploader: LogUploader,
    private val api: UploadApi,
    private val index: Int
) : Supplier<CompletableSource> {
    override fun get(): CompletableSource {
        // concatMapCompletable starts an upload only after the previous one completes, and an
        // error stops the rest.
        return Observable.fromIterable(files).map(LogFilePartMapper(uploader)).concatMapCompletable(
            UploadPartConcatMapper(api, index)
        )
    }
}
