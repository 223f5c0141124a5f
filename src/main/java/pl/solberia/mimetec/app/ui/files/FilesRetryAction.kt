/*
 * Reloads currentPath shallowly, so an active search is applied again.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.functions.Action

class FilesRetryAction(private val presenter: FilesPresenter) : Action {
    override fun run() {
        presenter.loadPath(presenter.currentPath, false)
    }
}
