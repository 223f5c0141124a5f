/*
 * Applies a computed set of file edits by building one completion per kind of edit (moves,
 * removals, duplicates, the profile save and renames) and merging them. Each list item becomes its
 * own inner completion. The profile save gets profile data that the copier builds from the files
 * to add plus the original data.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import pl.solberia.mimetec.domain.files.FilesDataCopier as ProfileAddDataCallable

class ApplyFileEditsMapper(
    private val interactor: FilesInteractor,
    private val data: FilesProfileAddData
) : Function<FilesEditData, Completable> {
    override fun apply(editData: FilesEditData): Completable {
        val moveCompletable = Observable.fromIterable(editData.filesToMove)
            .flatMapCompletable(MoveFileMapper(interactor.moveFiles))
        val removeCompletable = Observable.fromIterable(editData.filesToRemove)
            .flatMapCompletable(SaveFileMapper(interactor.removeFiles))
        val duplicateCompletable = Observable.fromIterable(editData.filesToDuplicate)
            .flatMapCompletable(DuplicateFileMapper(interactor.duplicateFiles))
        val profileSingle = SingleFromCallable(ProfileAddDataCallable(editData.filesToAdd, data))
        val profileCompletable = SingleFlatMapCompletable(profileSingle, ApplyProfileMapper(interactor))
        val renameCompletable = Observable.fromIterable(editData.filesToRename)
            .flatMapCompletable(RenameFileFlow(interactor.renameFiles))
        val sources = arrayOf<CompletableSource>(
            moveCompletable,
            removeCompletable,
            duplicateCompletable,
            profileCompletable,
            renameCompletable
        )
        // mergeArray subscribes to all five at once, so no order between the kinds is kept. It
        // completes when all of them have completed, and the first error fails the result and
        // disposes the rest. An empty list gives a completion that finishes at once.
        return Completable.mergeArray(*sources)
    }
}
