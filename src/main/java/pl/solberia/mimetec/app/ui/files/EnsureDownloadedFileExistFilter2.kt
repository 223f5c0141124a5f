package pl.solberia.mimetec.app.ui.files

import pl.solberia.mimetec.data.files.FileData

internal class EnsureDownloadedFileExistFilter2(
    private val presenter: FilesPresenter
) : Function1<FileData, Boolean> {

    /**
     * Accepts a file only when its copy is missing from the app's own storage.
     */
    override fun invoke(data: FileData): Boolean {
        val available = presenter.filesStorage.exists2(data)
        return !available
    }

}
