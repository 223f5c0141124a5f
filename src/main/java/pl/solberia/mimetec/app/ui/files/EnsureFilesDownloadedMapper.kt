/*
 * Takes one emitted item and uses only its position, asking the repository whether files exist
 * there. The answer picks which of two filters decides which files in the fixed captured list get
 * reset. The whole list is then run through ApplyFileStatusMapper and collected into a Single.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.files.BaseItem

class EnsureFilesDownloadedMapper(
    private val presenter: FilesPresenter,
    private val files: List<BaseItem>
): Function<BaseItem, Single<List<BaseItem>>> {
    override fun apply(baseItem: BaseItem): Single<List<BaseItem>> {
        // The branches differ only in the predicate, so either way the result holds the same
        // objects from the captured list, some possibly with a changed status.
        return if (presenter.repo.hasFiles(baseItem.position)) {
            Observable.fromIterable(files)
                .map(ApplyFileStatusMapper(EnsureDownloadedFileExistFilter1(presenter), presenter))
                .toList()
        } else {
            Observable.fromIterable(files).map(
                ApplyFileStatusMapper(
                    EnsureDownloadedFileExistFilter2(presenter),
                    presenter
                )
            ).toList()
        }
    }
}
