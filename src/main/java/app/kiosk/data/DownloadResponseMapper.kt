/*
 * Wraps a downloaded response body in a Completable that writes it through ImageSaveTask under the
 * given uuid.
 */
package app.kiosk.data

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class DownloadResponseMapper<T, R>(
    private val repository: DownloadRepositoryImpl,
    private val uuid: String
) : Function<Any, CompletableSource> {

    override fun apply(input: Any): CompletableSource {
        // CompletableFromAction delays the save until subscription and turns any exception from
        // the task into onError.
        val response = input as okhttp3.ResponseBody;        val saveTask = ImageSaveTask(repository, response, uuid);        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(saveTask)
    }

}
