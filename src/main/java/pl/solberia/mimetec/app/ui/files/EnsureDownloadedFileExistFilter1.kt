package pl.solberia.mimetec.app.ui.files

import pl.solberia.mimetec.data.files.FileData

internal class EnsureDownloadedFileExistFilter1(
    private val presenter: FilesPresenter
) : Function1<FileData, Boolean> {

    /**
     * Accepts a file only when its copy is missing from the public Downloads folder.
     */
    override fun invoke(data: FileData): Boolean {
        val available = presenter.filesStorage.isAvailable(data)
        return !available
    }

}
