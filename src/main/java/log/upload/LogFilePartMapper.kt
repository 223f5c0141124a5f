/*
 * Maps each file to a multipart part named after the file, with the media type looked up from its
 * extension or left null if unknown.
 */
package log.upload

import android.webkit.MimeTypeMap
import io.reactivex.rxjava3.functions.Function
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class LogFilePartMapper(private val uploader: LogUploader) : Function<File, MultipartBody.Part> {
    override fun apply(file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(file.name, null, file.asRequestBody(MimeTypeMap.getFileExtensionFromUrl(file.path)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }?.let { it.toMediaTypeOrNull() }))
    }
}
