package pl.solberia.mimetec.domain.pelletia

import app.connectivity.model.DataWriteAction
import app.devicecontrol.DateTimeFormatter
import app.services.FileStorage
import io.reactivex.rxjava3.core.Completable
import java.io.File

class PelleTiaPhotoSender2(
        val sender: PelleTiaPhotoApi,
        val fileApi: FileStorage,
        val calendarApi: DateTimeFormatter
) {

    /**
     * The write action runs after the upload completes or is skipped. An upload error stops it
     * from running.
     */
    fun sendPhoto(file: File): Completable =
            Completable.defer(CachedPhotoSupplier(this, file))
                    .andThen(Completable.fromAction(DataWriteAction(1, this, file)))
}
