/*
 * Runs moveFile when shouldRename is true and renameFile when it is false, passing the same old
 * and new file data.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action

class RenameFileAction(
    private val shouldRename: Boolean, private val useCase: FilesDependencies, private val data: RenameFileData
) : Action {
    override fun run() = if (shouldRename) {
        useCase.api.moveFile(data)
    } else {
        useCase.api.renameFile(data)
    }
}
