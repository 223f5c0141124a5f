/*
 * Builds the item list for one folder load, run by loadPath through Maybe.fromCallable. It either
 * lists path from the repo, adding a move-up row below the root, or filters the repo's stored
 * items by path and title prefix. It reads and resets the presenter's searchQuery.
 */
package pl.solberia.mimetec.app.ui.files

import java.util.concurrent.Callable
import pl.solberia.mimetec.data.cmd.files.PrimaryFileComparator
import pl.solberia.mimetec.data.cmd.files.TieBreakFileComparator
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.EmptyFileItem
import pl.solberia.mimetec.data.files.FileData
import pl.solberia.mimetec.data.files.FolderData

class FileListLoader(
    private val presenter: FilesPresenter,
    private val path: String,
    private val deep: Boolean
) : Callable<List<BaseItem>> {
    override fun call(): List<BaseItem> {
        var result: List<BaseItem>

        // Search runs only when deep is false and a query is set; deep loads and empty queries
        // list the folder and clear the query.
        if(deep || presenter.searchQuery.isNullOrEmpty()) {
            presenter.view?.showPermissionError()
            presenter.searchQuery = ""
            result = presenter.repo.fetchFilesBy(path)
            // loadPath sets currentPath to path first, so the root listing gets no move-up row.
            if(presenter.currentPath != "/") {
                result = listOf(EmptyFileItem) + result
            }
        } else {
            val query = presenter.searchQuery
            if (query == null) {
                result = presenter.repo.fetchFilesBy(path)
            } else {
                // Search matches with a prefix check on path, so items at any depth below
                // path are kept.
                val map = presenter.repo.files.filter { (_, it) ->
                    when (it) {
                        is FileData -> it.path.startsWith(path)
                        is FolderData -> it.path.startsWith(path)
                        else -> false
                    }
                }
                // Title matching is a case-sensitive prefix check, and search results get no
                // move-up row.
                result = map.filter { it.value.title.startsWith(query) }.values.sortedWith(TieBreakFileComparator<BaseItem>(
                    PrimaryFileComparator()
                ))
            }
        }
        return result
    }

}
