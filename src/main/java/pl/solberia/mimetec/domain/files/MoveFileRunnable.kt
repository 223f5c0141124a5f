/*
 * Performs one move through the API, locally when the flag is true and remotely otherwise.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action

class MoveFileRunnable(
    private val isMove: Boolean,
    private val owner: MoveFilesAction,
    private val fileData: MoveFileData
) : Action {
    override fun run() {
        if (isMove) {
            owner.api.moveFileLocal(fileData)
            return
        }
        owner.api.moveFileRemote(fileData)
    }
}
