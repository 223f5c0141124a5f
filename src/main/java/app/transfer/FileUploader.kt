/*
 * Uploads one file for the given retry attempt and returns the result as a Completable.
 */
package app.transfer

import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import java.io.File

interface FileUploader {
    fun uploadFile(file: File, retryAttempt: Int): CompletableDoOnEvent
}
