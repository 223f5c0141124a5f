/*
 * Holds the files repository, date-time formatter and event relay. saveProfile returns a
 * Completable that runs ApnFilesRunnable(1, this, data) only when subscribed, so nothing is saved
 * before then.
 */
package pl.solberia.mimetec.domain.files

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.apn.ApnFilesRunnable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class FilesProfileEditor(
    val filesProfileRepo: FilesRepository,
    val calendarApi: DateTimeFormatter,
    val eventBus: FilesEventRelay
) {

    fun saveProfile(data: FilesProfileAddData): CompletableFromAction =
        CompletableFromAction(ApnFilesRunnable(1, this, data))
}
