/*
 * Builds the upload of one log file for a given UploadApi and index, choosing between the split
 * path and a single-part upload.
 */
package log.upload

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import okhttp3.MultipartBody
import pl.solberia.mimetec.data.http.api.UploadApi
import java.io.File

class LogUploadFlowMapper(private val logFile: File, private val uploader: LogUploader, private val index: Int) :
    Function<UploadApi, CompletableSource> {
    override fun apply(uploadAPI: UploadApi): CompletableSource {
        // Logs above 200 MB are split into parts that are uploaded one after another
        val configuration = if (logFile.length() > 200 * 1000 * 1000) {
            // The uploader is passed as the task's httpApi, and type 0 uses only the file.
            SingleFromCallable<Any>(LogTaskCallable(0, uploader, logFile)).flatMapCompletable(
                UploadAllFilesMapper(uploader, uploadAPI, index)
            )
        } else {
            SingleFromCallable<MultipartBody.Part>(LogFilePartCallable(uploader, logFile)).flatMapCompletable(
                UploadPartMapper(uploadAPI, index)
            )
        }
        return configuration
    }

}
