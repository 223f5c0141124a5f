/*
 * Declares four click callbacks, one each for files, directories, attachments and breadcrumbs,
 * each receiving the clicked item's data object.
 */
package pl.solberia.mimetec.app.ui.files

import pl.solberia.mimetec.data.files.EmptyFileItem
import pl.solberia.mimetec.data.files.FileData
import pl.solberia.mimetec.data.files.FolderData
import pl.solberia.mimetec.data.files.NavigationData

interface FileItemListener {
    fun onFileClicked(file: FileData)
    fun onDirectoryClicked(directory: NavigationData)
    fun onAttachmentClicked(file: FolderData)
    fun onBreadcrumbClicked(directory: EmptyFileItem)
}
