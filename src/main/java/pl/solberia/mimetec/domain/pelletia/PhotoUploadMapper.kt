package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import java.io.File

class PhotoUploadMapper(private val uploader: PhotoUploader) : Function<Any, CompletableSource> {

    /**
     * The input must be a File. Its upload is returned as the Completable that sends it.
     */
    override fun apply(t: Any): CompletableSource = uploader.sendPelleTiaPhoto.sendPhoto(t as File)
}
