/*
 * Flips the presenter's searchVisible flag on each click. Turning it on calls the view's
 * hideProgress, turning it off calls showEmptyState then showRetry, and neither runs without an
 * attached view.
 */
package pl.solberia.mimetec.app.ui.files

import android.view.View

class SearchToggleListener(private val activity: FilesActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presenter = activity.presenter
        presenter.searchVisible = !presenter.searchVisible
        if (presenter.searchVisible) {
            presenter.view?.hideProgress()
        } else {
            presenter.view?.showEmptyState()
            presenter.view?.showRetry()
        }
    }
}
