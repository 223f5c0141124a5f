/*
 * Builds the rename pipeline for one request. It checks whether the old profile has files, then
 * runs moveFile or renameFile based on that answer. ApplyFileRunnable runs only after success, so
 * an error skips it.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.domain.application.ApplyFileRunnable

class RenameFileFlow(private val useCase: FilesDependencies) : Function<RenameFileData, Completable> {

    override fun apply(data: RenameFileData): Completable = SingleFromCallable(FileProfileLoader(useCase, data))
        .flatMapCompletable(RenameFileResultMapper(useCase, data))
        .doOnComplete(ApplyFileRunnable(1, useCase, data))
}
