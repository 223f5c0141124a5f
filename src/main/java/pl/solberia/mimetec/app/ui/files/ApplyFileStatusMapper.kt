/*
 * Passes every item through unchanged, with one exception: a FileData whose status is
 * EmptyFileCommand and that passes the injected predicate is reset to DownloadIdle and recorded in
 * the presenter's repository as not downloaded.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.FileData
import pl.solberia.mimetec.domain.files.DownloadIdle
import pl.solberia.mimetec.domain.files.EmptyFileCommand

class ApplyFileStatusMapper(
    private val filePredicate: (FileData) -> Boolean,
    private val presenter: FilesPresenter
) : Function<BaseItem, BaseItem> {
    override fun apply(baseItem: BaseItem): BaseItem {
        if(baseItem is FileData){

            // Both conditions must hold. Other item types, and files in any other status, come
            // back untouched.
            if (baseItem.downloadStatus is EmptyFileCommand && filePredicate(baseItem)) {
                baseItem.setDownloadStatus(DownloadIdle)
                presenter.repo.markFileDownloaded(baseItem, false)
            }
        }

        return baseItem
    }
}
