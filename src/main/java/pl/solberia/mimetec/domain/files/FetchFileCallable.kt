/*
 * Reports whether the repository holds files for this file's profile, reading through the
 * remove-files action.
 */
package pl.solberia.mimetec.domain.files

import java.util.concurrent.Callable

class FetchFileCallable(
    private val removeFiles: RemoveFilesAction,
    private val fileData: FileData
) :
    Callable<Boolean> {
    override fun call(): Boolean {
        return removeFiles.repo.hasFiles(fileData.profileId)
    }
}
