/*
 * Turns the has-files answer into a deferred RenameFileAction: true leads to moveFile and false to
 * renameFile. The action runs only on subscription, and any exception becomes the Completable's
 * error.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class RenameFileResultMapper(private val useCase: FilesDependencies, private val data: RenameFileData) :
    Function<Boolean, Completable> {
    override fun apply(shouldRename: Boolean): Completable = CompletableFromAction(
        RenameFileAction(
            shouldRename, useCase, data
        )
    )
}
