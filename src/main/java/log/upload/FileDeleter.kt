/*
 * Deletes one fixed file whenever invoked, ignoring both the value and the result of delete.
 */
package log.upload

import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class FileDeleter<T> (private val file: File) : Consumer<T> {
    override fun accept(t: T) {
        file.delete()
    }
}
