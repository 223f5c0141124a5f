/*
 * Writes the given input stream into the file through the repository's file API when run. An
 * IOException from the write fails the enclosing Completable.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import java.io.File
import java.io.IOException
import java.io.InputStream
import io.reactivex.rxjava3.functions.Action

class StreamWriteAction(
    private val file: File,
    private val inputStream: InputStream,
    private val repository: ApplicationsRepository,
) : Action {
    @Throws(IOException::class)
    override fun run() {
        repository.fileApi.writeStream(file, inputStream)
    }
}
