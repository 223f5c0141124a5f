/*
 * Turns a list of downloaded files into two stages. First a fetch result decides how the
 * downloaded files are cleaned up. Then a diff against those files is computed and its edits are
 * applied. Because Single.fromCallable is lazy and the stages are joined by andThen, the diff is
 * calculated only after cleanup completes.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class ApplyDownloadedFilesMapper(
    private val interactor: FilesInteractor,
    private val data: FilesProfileAddData
) : Function<List<FileData>, Completable> {
    override fun apply(downloadedFiles: List<FileData>): Completable {
        val fetch = FilesFetchCallable(interactor, data)
        val fetchCompletable = Single.fromCallable(fetch)
            .flatMapCompletable(DeleteDownloadedFilesMapper(downloadedFiles, data, interactor))
        val diff = FilesDiffCalculator(downloadedFiles, data, interactor)
        val diffCompletable = Single.fromCallable(diff)
            .flatMapCompletable(ApplyFileEditsMapper(interactor, data))
        return fetchCompletable.andThen(diffCompletable)
    }
}
