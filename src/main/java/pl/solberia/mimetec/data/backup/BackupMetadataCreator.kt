package pl.solberia.mimetec.data.backup

import android.content.ContentResolver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import pl.solberia.mimetec.data.backup.MetadataRequestBody as StreamRequestBody

internal class BackupMetadataCreator(val contentResolver: ContentResolver) {
    /**
     * The file part is declared application/zip. Its content comes from the uri through
     * StreamRequestBody.
     */
    fun createFromStream(name: String, uri: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(name, null, StreamRequestBody(this, uri, "application/zip".toMediaTypeOrNull()))
    }
}
