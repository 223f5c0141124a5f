/*
 * Click handler that casts its item to EmptyFileItem and passes it to the listener's
 * onBreadcrumbClicked. The item must be an EmptyFileItem, or the click throws ClassCastException.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import android.view.View
import pl.solberia.mimetec.app.ui.files.FileItemListener
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.EmptyFileItem

class FileClickListener(
    private val listener: FileItemListener,
    private val data: BaseItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onBreadcrumbClicked(directory = data as EmptyFileItem)
    }
}
