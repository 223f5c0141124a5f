/*
 * Uploads a captured photo file, reporting the outcome as a Completable.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import java.io.File

interface PelleTiaPhotoApi {

    fun uploadPhoto(photo: File): Completable
}
