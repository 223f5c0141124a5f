/*
 * Maps each input, which must be a DuplicateFileData or the cast throws, to a Completable that
 * runs DispatchingCallable, casts its result to Boolean, passes it to DuplicateFileResultMapper,
 * then saves the new file record on completion.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.backup.restore.DispatchingCallable

class FilesRestoreMapper<T, R>(val service: FilesService) : Function<Any, Completable> {

    override fun apply(it: Any): Completable {
        (it as DuplicateFileData)
        return Single.fromCallable(DispatchingCallable(1, service, it))
            .cast(Boolean::class.javaObjectType)
            .flatMapCompletable(DuplicateFileResultMapper(service, it))
            .doOnComplete(FilesUpdateRunnable(service, it))
    }
}
