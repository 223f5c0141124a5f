package pl.solberia.mimetec.app.ui.files

import pl.solberia.mimetec.data.files.FileData

internal class EnsureDownloadedFileExistFilter2(
    private val presenter: FilesPresenter
) : Function1<FileData, Boolean> {

    /**
     * Keeps a file only when the profile API doesn't report it removed.
     */
    override fun invoke(data: FileData): Boolean {
        val deleted = presenter.filesProfileApi.isRemoved(data)
        return !deleted
    }

}
