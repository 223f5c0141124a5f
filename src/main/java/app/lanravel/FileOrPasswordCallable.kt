package app.lanravel

import android.webkit.MimeTypeMap
import app.pritalio.KnoxPritaLio
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.Callable

/** Builds the multipart part of a photo file (kind 0) or runs the password call (any other kind). */
internal class FileOrPasswordCallable(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any?,
) : Callable<Any> {

    /**
     * kind selects the branch, and owner and argument must match it or the casts throw
     * ClassCastException. Kind 0 needs a FileUploadRepository and a File; any other kind needs
     * KnoxPritaLio and a String.
     */
    override fun call(): Any = when (kind) {
        0 -> {
            val repository = owner as FileUploadRepository
            val file = argument as File
            val name = file.name
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
            val mimeType = if (extension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } else {
                null
            }
            // With no known MIME type, the part is still built, with a null media type.
            val mediaType = if (mimeType != null) with(MediaType) { mimeType.toMediaTypeOrNull() } else null
            MultipartBody.Part.createFormData(name, null, file.asRequestBody(mediaType))
        }
        else -> {
            val knox = owner as KnoxPritaLio
            val password = argument as String
            knox.knoxApi.getKeyStorage().containsAlias(password)
        }
    }
}
