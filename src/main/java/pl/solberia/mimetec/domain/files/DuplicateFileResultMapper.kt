/*
 * Turns a boolean result into a Completable that runs DuplicateFileAction with that flag. The copy
 * happens only on subscription, and an exception thrown by it becomes the Completable's error.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class DuplicateFileResultMapper(private val copier: FilesService, private val duplicateData: DuplicateFileData) :
    Function<Boolean, Completable> {
    override fun apply(shouldCopy: Boolean): Completable = CompletableFromAction(
        DuplicateFileAction(
            shouldCopy, copier, duplicateData
        )
    )
}
