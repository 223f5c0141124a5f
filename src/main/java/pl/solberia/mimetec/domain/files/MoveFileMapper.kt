/*
 * Moves one file. A connection callable yields a boolean that chooses a local or remote move, the
 * move then runs, and a connection action follows only if the move completes without error.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.domain.communication.connection.ConnectionAction
import pl.solberia.mimetec.domain.communication.connection.ConnectionInfoCallable

class MoveFileMapper(private val moveFiles: MoveFilesAction) : Function<MoveFileData, CompletableSource> {
    override fun apply(fileData: MoveFileData): CompletableSource {
        val connection = ConnectionInfoCallable(1, moveFiles, fileData)
        // javaObjectType is needed because a cast to the primitive boolean class rejects every
        // boxed value.
        val single = SingleFromCallable(connection).cast(Boolean::class.javaObjectType)
        val mapper = MoveFileCompletableMapper(moveFiles, fileData)
        val completable = SingleFlatMapCompletable(single, mapper)
        return completable.doOnComplete(ConnectionAction(1, moveFiles, fileData))
    }
}
