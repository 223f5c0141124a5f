/*
 * Action that pushes a folder's contents to the presenter's view. For an empty list it only
 * toggles the back button depending on whether a search query is set. Otherwise it builds
 * breadcrumbs from the current path and shows the files. The file also holds a small action that
 * stores a profile payload's data through the logger.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.NavigationData
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAdd
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAddData

class FolderContentsUpdater(
    private val presenter: FilesPresenter,
    private val files: List<BaseItem>
) : Action {
    override fun run() {
        // With no files, neither the breadcrumbs nor the list are touched, so the view keeps
        // whatever it last showed.
        if (files.isEmpty()) {
            if (presenter.searchQuery.isNullOrEmpty()) {
                presenter.view?.hideBackButton()
            } else {
                presenter.view?.showBackButton()
            }
        } else {
            presenter.view?.apply {
                val segments = mutableListOf<NavigationData>()
                // Example: currentPath "/a//b/" yields segments ("/a","a") and ("/a/b","b"). Empty
                // pieces from leading, doubled or trailing slashes are dropped, and "/" gives an
                // empty list.
                var path = ""

                // Each breadcrumb segment carries the cumulative path up to itself
                presenter.currentPath.split("/")
                    .filter { it.isNotEmpty() }
                    .forEach { segment ->
                        path = "$path/$segment"
                        segments.add(NavigationData(path, segment))
                    }

                showPathSegments(segments)
            }
            presenter.view?.showFiles(files)
        }
    }
}

/**
 * Reads payload.data when run, not when constructed, and passes it to setLicense on the owner's
 * databasePort logger.
 */
class MtpProfileSaveAction(
    private val owner: MtpProfileAdd,
    private val payload: MtpProfileAddData
) : Action {
    override fun run() {
        owner.databasePort.logger.setLicense(payload.data)
    }
}
