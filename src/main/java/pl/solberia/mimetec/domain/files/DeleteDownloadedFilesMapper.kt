/*
 * Wraps the downloaded-files cleanup in a completion that ignores its own errors.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class DeleteDownloadedFilesMapper(
    private val downloaded: List<FileData>,
    private val data: FilesProfileAddData,
    private val interactor: FilesInteractor
) :
    Function<Boolean, CompletableSource> {
    override fun apply(should: Boolean): CompletableSource {
        // The boolean from the fetch becomes the cleanup's move flag. alwaysTrue turns every
        // cleanup error into a normal completion, so a failed removal or upload never stops the
        // later diff stage.
        return CompletableOnErrorComplete(CompletableFromAction(CleanupDownloadedRunnable(should, data, interactor, downloaded)), Functions.alwaysTrue())
    }
}
