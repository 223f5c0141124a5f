package app.lanravel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import okhttp3.MultipartBody
import pl.solberia.mimetec.data.http.api.UploadApi

/** Uploads a built photo part through the upload API. */
internal class PhotoPartUploadMapper(private val repository: FileUploadRepository) :
    Function<MultipartBody.Part, Completable> {
    /**
     * Requests a fresh UploadApi for each part; the upload starts only after it emits.
     */
    override fun apply(part: MultipartBody.Part): Completable =
        repository.httpApi.clearByType(UploadApi::class.java).flatMapCompletable(PhotoPartUploader(part))
}
