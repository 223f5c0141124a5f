/*
 * Maps each photo file to the Completable from sendPelleTiaPhoto.sendPhoto on the held sender.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.io.File

class SendPhotoMapper(
    val sender: PelleTiaPhotoSender
) : Function<File, Completable> {

    override fun apply(file: File): Completable = sender.sendPelleTiaPhoto.sendPhoto(file)
}
