/*
 * Action that, when run, calls the caller's save callback with the stream and the file data.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Action
import java.io.InputStream

internal class SaveFileTask(
    val saveFile: (InputStream, FileData) -> Unit,
    val stream: InputStream,
    val data: FileData,
) : Action {
    override fun run() {
        saveFile(stream, data)
    }
}
