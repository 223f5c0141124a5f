/*
 * Handles one file from the removal list. It checks whether the file's profile has stored files,
 * then loads or removes the folder to match. The dispatch action runs only after that succeeds.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.sync3.DispatchRunnable

class SaveFileMapper(
    private val removeFiles: RemoveFilesAction
) : Function<FileData, CompletableSource> {
    override fun apply(fileData: FileData): CompletableSource {
        val fetch = FetchFileCallable(removeFiles, fileData)
        val single = SingleFromCallable(fetch)
        val mapper = SaveFileCompletableMapper(removeFiles, fileData)
        val completable = SingleFlatMapCompletable(single, mapper)
        return completable.doOnComplete(DispatchRunnable(2, removeFiles, fileData))
    }
}
