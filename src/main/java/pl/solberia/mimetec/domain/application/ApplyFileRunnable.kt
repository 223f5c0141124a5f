/*
 * Runs one of two actions chosen by kind. Kind 0 launches the app named by arg, and any other kind
 * stores a renamed file.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.files.FileData
import pl.solberia.mimetec.domain.files.FilesDependencies
import pl.solberia.mimetec.domain.files.RenameFileData

class ApplyFileRunnable(
    private val kind: Int,
    private val target: Any,
    private val arg: Any
) : Action {
    override fun run() {
        // kind selects which of the bundled actions runs
        when (kind) {
            0 -> {
                val dependencies = target as ApplicationDependencies
                val s = arg as String
                dependencies.viewApi.launchApp(s)
            }
            else -> {
                val files = target as FilesDependencies
                val renameData = arg as RenameFileData
                val file: FileData = renameData.newFile
                val oldFile = renameData.oldFile
                val uuid = oldFile.uuid
                // The new file data is saved under the old file's uuid, so with old uuid A and new
                // uuid B the stored record keeps A.
                files.repo.updateFile(file.copy(uuid = uuid))
            }
        }
    }
}
