/*
 * Wraps one log file as a multipart form part, using the file name as the field name and a media
 * type taken from its extension.
 */
package log.upload

import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.Callable

class LogFilePartCallable(private val uploader: LogUploader, private val logFile: File) : Callable<MultipartBody.Part> {
    override fun call(): MultipartBody.Part {
        // An extension with no known MIME type leaves the part's media type null.
        return MultipartBody.Part.createFormData(logFile.name, null, logFile.asRequestBody(MimeTypeMap.getFileExtensionFromUrl(logFile.path)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }?.let { it.toMediaTypeOrNull() }))
    }
}
