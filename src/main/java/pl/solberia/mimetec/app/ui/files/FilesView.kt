/*
 * Display contract the files presenter calls through its nullable view reference. It switches the
 * screen between loading, content, empty and error states, updates navigation controls and
 * breadcrumbs, and hands a file URI, MIME type and title to an opener.
 */
package pl.solberia.mimetec.app.ui.files

import android.net.Uri
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.NavigationData

interface FilesView {
    fun showProgress()
    fun hideProgress()
    fun showFiles(files: List<BaseItem>)
    fun showEmptyState()
    fun showRetry()
    fun showPermissionError()
    fun showErrorMessage(message: String)
    fun showInfoMessage(message: String)
    fun showBackButton()
    fun hideBackButton()
    fun showPathSegments(segments: List<NavigationData>)
    fun openFile(uri: Uri, mimeType: String, title: String)
    fun clearFiles()
}
