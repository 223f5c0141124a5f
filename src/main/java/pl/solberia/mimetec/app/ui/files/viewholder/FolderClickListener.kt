/*
 * Click handler that casts its item to FolderData and hands it to the listener's
 * onAttachmentClicked. A click on any other item type throws ClassCastException.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import android.view.View
import pl.solberia.mimetec.app.ui.files.FileItemListener
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.FolderData

class FolderClickListener(
    private val listener: FileItemListener,
    private val data: BaseItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onAttachmentClicked(data as FolderData)
    }
}
