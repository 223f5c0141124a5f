/*
 * Turns each FileEvent into a Completable. Profile deletion and clear commands run an action when
 * subscribed, profile edits build their Completable through PathExistsCheck, and any other event
 * completes at once with no side effect.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.files.ClearFilesCommand
import pl.solberia.mimetec.domain.files.FileEvent
import pl.solberia.mimetec.domain.files.FilesProfileDeletedEvent
import pl.solberia.mimetec.domain.files.FilesProfileEditedEvent

class FileStateActionMapper(private val presenter: FilesPresenter) :
    Function<FileEvent, Completable> {
    override fun apply(event: FileEvent): Completable {
        // fromAction and defer both wait for subscription, so nothing runs here and each
        // subscription repeats the work.
        return when (event) {
            is FilesProfileDeletedEvent -> Completable.fromAction(FilesTaskAction(presenter))
            is ClearFilesCommand -> Completable.fromAction(FilesRetryAction(presenter))
            is FilesProfileEditedEvent -> Completable.defer(PathExistsCheck(presenter))
            else -> Completable.complete()
        }
    }
}
