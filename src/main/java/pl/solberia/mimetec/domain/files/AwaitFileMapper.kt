/*
 * Produces a completion that finishes when the event bus first delivers a share or remove command
 * whose uuid matches the given file; the matching event itself is discarded.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class AwaitFileMapper(private val interactor: FilesInteractor) :
    Function<FileData, CompletableSource> {
    override fun apply(fileData: FileData): CompletableSource {
        return interactor.filesEventBus.events
            .observeOn(interactor.scheduler.computationScheduler())
            .filter(FileNamePredicate(fileData.uuid))
            .firstElement()
            .ignoreElement()
    }
}
