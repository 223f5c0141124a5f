/*
 * Maps profile data to the completion returned by the profile editor's save, so the save can sit
 * inside a single-to-completable flat map.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class ApplyProfileMapper(private val interactor: FilesInteractor) : Function<FilesProfileAddData, Completable> {
    override fun apply(fileData: FilesProfileAddData): Completable {
        return interactor.applyFilesProfile.saveProfile(fileData)
    }
}
