/*
 * Runs one call on the files service API. It calls duplicateFile when shouldCopy is true and
 * copyFile when it is false, passing the same data either way.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action
import java.io.IOException

class DuplicateFileAction(
    private val shouldCopy: Boolean, private val copier: FilesService, private val duplicateData: DuplicateFileData
) : Action {
    @Throws(IOException::class)
    override fun run() = if (shouldCopy) {
        copier.api.duplicateFile(duplicateData)
    } else {
        copier.api.copyFile(duplicateData)
    }
}
