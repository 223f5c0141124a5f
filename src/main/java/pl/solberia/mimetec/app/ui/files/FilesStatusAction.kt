/*
 * Loads the root shallowly, keeping any search query that is set.
 */
package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.functions.Action

class FilesStatusAction(private val presenter: FilesPresenter) : Action {
    override fun run() {
        presenter.loadPath("/",false)
    }
}
