/*
 * Supplies a FilesInteractor to the dependency graph by reading one value from each of ten
 * providers and passing them to its constructor. No instance is kept, so each get call asks every
 * provider again and builds a new interactor. Whether the parts inside are shared between
 * interactors depends on how those providers scope them.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.files.FilesApi
import pl.solberia.mimetec.domain.files.FilesDependencies
import pl.solberia.mimetec.domain.files.FilesEquality
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesInteractor
import pl.solberia.mimetec.domain.files.FilesProfileEditor
import pl.solberia.mimetec.domain.files.FilesRepository
import pl.solberia.mimetec.domain.files.FilesService
import pl.solberia.mimetec.domain.files.MoveFilesAction
import pl.solberia.mimetec.domain.files.RemoveFilesAction
import rx.scheduler.SchedulerProvider

class FilesUseCaseFactory2(val module: AppDiEmptyModule, val repository: Provider<FilesRepository>, val moveFiles: Provider<MoveFilesAction>, val removeFiles: Provider<RemoveFilesAction>, val duplicateFiles: Provider<FilesService>, val renameFiles: Provider<FilesDependencies>, val applyFilesProfile: Provider<FilesProfileEditor>, val helper: Provider<FilesEquality>, val filesEventBus: Provider<FilesEventRelay>, val scheduler: Provider<SchedulerProvider>, val api: Provider<FilesApi>) : Provider<FilesInteractor> {
    override fun get(): FilesInteractor {
        // Values go in the constructor's positional order, so the provider fields must stay lined
        // up with its parameter list.
        return FilesInteractor(repository.get(), moveFiles.get(), removeFiles.get(), duplicateFiles.get(), renameFiles.get(), applyFilesProfile.get(), helper.get(), filesEventBus.get(), scheduler.get(), api.get())
    }
}
