package log.upload

import android.webkit.MimeTypeMap
import okhttp3.MediaType as s_2
import okhttp3.MultipartBody as t_2
import okhttp3.RequestBody as w_2
import java.io.File
import java.util.concurrent.Callable

class LogFilePartCallable(private val uploader: LogUploader, private val logFile: File) : Callable<t_2.c_2> {
    override fun call(): t_2.c_2 {
        // The MIME type is looked up from the file extension; an extension with no known type
        // passes null instead.
        return t_2.c_2.a_2.a(logFile.name, w_2(logFile, MimeTypeMap.getFileExtensionFromUrl(logFile.path)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }?.let { s_2.a_2.b(it) }))
    }
}
