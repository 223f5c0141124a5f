/*
 * Answers whether the repository holds files for the old file's profile id.
 */
package pl.solberia.mimetec.domain.files

import java.util.concurrent.Callable

class FileProfileLoader(
    private val useCase: FilesDependencies,
    private val data: RenameFileData
) : Callable<Boolean> {
    override fun call(): Boolean = useCase.repo.hasFiles(data.oldFile.profileId)
}
