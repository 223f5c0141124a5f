/*
 * Base for the file list's view holders. Subclasses bind an item with its listener and a details
 * flag, and override unbind to release whatever bind registered; the default unbind does nothing.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pl.solberia.mimetec.app.ui.files.FileItemListener
import pl.solberia.mimetec.data.files.BaseItem

abstract class FileItemViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: BaseItem, listener: FileItemListener, showDetails: Boolean)

    open fun unbind() {

    }
}
