/*
 * Deletes every file in the list whenever invoked; a null value is accepted and ignored.
 */
package log.upload

import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class FileListDeleter<T : Any>(private val files: List<File>) : Consumer<T> {
    override fun accept(t: T?) {
        files.forEach { it.delete() }
    }

}
