/*
 * A Callable that builds a new FilesProfileAddData that keeps every field of the given data except
 * the file list, which it replaces with toAdd.
 */
package pl.solberia.mimetec.domain.files

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class FilesDataCopier(
    private val toAdd: List<FileData>,
    private val data: FilesProfileAddData
) : Callable<FilesProfileAddData> {

    override fun call(): FilesProfileAddData = FilesProfileAddData(
        data.profileData,
        data.notifyUser,
        toAdd,
        data.defaultDownloadsDirectory,
        data.autoDownloadEnabled
    )
}
