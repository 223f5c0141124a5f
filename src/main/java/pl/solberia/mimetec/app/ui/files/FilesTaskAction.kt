/*
 * Loads the root as a deep load, clearing any search query.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.functions.Action

class FilesTaskAction(private val presenter: FilesPresenter) : Action {
    override fun run() {
        presenter.loadPath("/",true)
    }
}
