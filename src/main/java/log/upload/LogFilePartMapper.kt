package log.upload

import android.webkit.MimeTypeMap
import io.reactivex.rxjava3.functions.Function
import okhttp3.MediaType as s_2
import okhttp3.MultipartBody as t_2
import okhttp3.RequestBody as w_2
import java.io.File

class LogFilePartMapper(private val uploader: LogUploader) : Function<File, t_2.c_2> {
    override fun apply(file: File): t_2.c_2 {
        // This builds the part the same way as LogFilePartCallable, so an unknown extension also
        // gives null.
        return t_2.c_2.a_2.a(file.name, w_2(file, MimeTypeMap.getFileExtensionFromUrl(file.path)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }?.let { s_2.a_2.b(it) }))
    }
}
