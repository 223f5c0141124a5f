/*
 * Click handler for one breadcrumb view that forwards the NavigationData it was built with to the
 * listener's onDirectoryClicked.
 */
package pl.solberia.mimetec.app.ui.files

import android.view.View
import pl.solberia.mimetec.data.files.NavigationData

class BreadcrumbClickListener(
    private val listener: FileItemListener,
    private val data: NavigationData
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onDirectoryClicked(data)
    }
}
