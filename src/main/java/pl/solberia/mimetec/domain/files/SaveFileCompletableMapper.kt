/*
 * Turns the has-files result for a file into a deferred action: true loads the file's folder and
 * false removes it, with nothing running until subscription.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class SaveFileCompletableMapper(
    private val removeFiles: RemoveFilesAction,
    private val fileData: FileData
) :
    Function<Boolean, CompletableSource> {
    override fun apply(should: Boolean): CompletableSource {
        return CompletableFromAction(SaveFileRunnable(should, removeFiles, fileData))
    }
}
