/*
 * Builds the Completable for editing a files profile: cleanup first, then an optional load, then
 * applying the result.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

internal class EditFilesProfileInvoke2(private val interactor: FilesInteractor, private val data: FilesProfileAddData) :
    () -> Completable {
    override fun invoke(): Completable {
        // andThen subscribes the load only after cleanup completes. If the callable returns null,
        // the Maybe is empty and nothing is applied.
        return CompletableFromAction(FilesCleanupRunnable(interactor, data)).andThen(
            MaybeFromCallable(FilesLoadCallable(interactor, data)).flatMapCompletable(
                ApplyDownloadedFilesMapper(interactor, data)
            )
        )
    }
}
