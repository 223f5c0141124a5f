/*
 * A Callable that, each time it is called, reads the stored files of the given data's profile from
 * the repository.
 */
package pl.solberia.mimetec.domain.files

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class FilesLoadCallable(
    private val service: FilesInteractor,
    private val data: FilesProfileAddData
) : Callable<ArrayList<FileData>> {

    override fun call(): ArrayList<FileData> = service.repo.getProfileFiles(data.profileId)
}
