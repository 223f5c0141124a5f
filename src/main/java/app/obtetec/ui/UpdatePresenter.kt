/*
 * Defines the presenter side of the update screen: attach, detach, download, cancel.
 */
package app.obtetec.ui

interface UpdatePresenter {

  fun attachAndDownload(view: UpdateView, url: String)

  fun detachView()

  fun startDownload(url: String)

  fun cancel()
}
