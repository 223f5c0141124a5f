package app.lanravel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import okhttp3.MultipartBody
import pl.solberia.mimetec.data.http.api.UploadApi

/**
 * Sends the same prebuilt part on every apply call.
 */
internal class PhotoPartUploader(private val part: MultipartBody.Part) :
    Function<UploadApi, Completable> {
    override fun apply(uploadApi: UploadApi): Completable = uploadApi.uploadPhoto(part)
}
