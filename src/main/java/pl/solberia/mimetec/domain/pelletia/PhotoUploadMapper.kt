package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.functions.Function
import java.io.File

class PhotoUploadMapper(private val uploader: PhotoUploader) : Function<Any, Any> {

    /**
     * The input must be a File. The upload Completable is returned as an Observable that emits no
     * items.
     */
    override fun apply(t: Any): Any = uploader.sendPelleTiaPhoto.sendPhoto(t as File).toObservable<Any>()
}
