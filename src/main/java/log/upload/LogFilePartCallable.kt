package log.upload

import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody as t_2
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.Callable

class LogFilePartCallable(private val uploader: LogUploader, private val logFile: File) : Callable<t_2.Part> {
    override fun call(): t_2.Part {
        // The MIME type is looked up from the file extension; an extension with no known type
        // passes null instead.
        return t_2.Part.createFormData(logFile.name, null, logFile.asRequestBody(MimeTypeMap.getFileExtensionFromUrl(logFile.path)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }?.let { it.toMediaTypeOrNull() }))
    }
}
