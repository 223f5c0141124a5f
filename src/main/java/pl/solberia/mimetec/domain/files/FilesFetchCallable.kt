/*
 * A Callable that reports, each time it is called, whether the repository holds files for the
 * data's profile id.
 */
package pl.solberia.mimetec.domain.files

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class FilesFetchCallable(
    private val service: FilesInteractor,
    private val data: FilesProfileAddData
) : Callable<Boolean> {

    override fun call(): Boolean = service.repo.hasFiles(data.profileId)
}
