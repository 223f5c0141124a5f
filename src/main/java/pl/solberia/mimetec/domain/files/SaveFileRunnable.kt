/*
 * Loads or removes a folder through the API, naming it by joining the path and title directly with
 * no separator added.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action

class SaveFileRunnable(
    private val isSave: Boolean,
    private val removeFiles: RemoveFilesAction,
    private val fileData: FileData
) : Action {
    override fun run() {
        if (isSave) {
            removeFiles.api.loadFolder(fileData.path + fileData.title)
        } else {
            removeFiles.api.removeFolder(fileData.path + fileData.title)
        }
    }
}
