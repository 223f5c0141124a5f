/*
 * Turns the boolean decided for a move into a deferred action that moves the file locally when
 * true and remotely when false, running only on subscription.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class MoveFileCompletableMapper(private val moveFiles: MoveFilesAction, private val data : MoveFileData) : Function<Boolean, CompletableSource> {
    override fun apply(should: Boolean): CompletableSource {
        return CompletableFromAction(MoveFileRunnable(should, moveFiles, data))
    }
}
