package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import java.io.File

class CachedPhotoSupplier(private val photoSender: PelleTiaPhotoSender2, private val file: File) : Supplier<CompletableSource> {

    // Only non-empty photos modified within the last 30 days are uploaded
    override fun get(): CompletableSource =
        if (file.length() > 0 && file.lastModified() > System.currentTimeMillis() - 2592000000)
            photoSender.sender.uploadPhoto(file)
        else
            Completable.complete()
}
