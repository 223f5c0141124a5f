/*
 * Maps each opened stream to a Completable that saves it, then runs FileDownloader's deferred
 * task.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.io.InputStream

internal class SaveStreamFunction(
    private val owner: FileDownloader,
    private val data: FileData,
    private val saveFile: (InputStream, FileData) -> Unit,
) : Function<InputStream, Completable> {

    override fun apply(stream: InputStream): Completable {
        // andThen starts the deferred task only after saving completes, so a failed save skips it.
        return Completable.fromAction(SaveFileTask(
            saveFile, stream, data
        )).andThen(owner.deferredTask(data))
    }
}
