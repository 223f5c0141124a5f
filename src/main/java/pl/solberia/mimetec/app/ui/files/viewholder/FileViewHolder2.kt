/*
 * Makes the whole container row report clicks on the bound item; the selected flag is ignored
 * here.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import app.binding.ContainerBinding
import pl.solberia.mimetec.app.ui.files.FileItemListener
import pl.solberia.mimetec.data.files.BaseItem

class FileViewHolder2(
    val binding: ContainerBinding
) : FileItemViewHolder(binding.root) {
    override fun bind(data: BaseItem, listener: FileItemListener, selected: Boolean) {
        // Each bind replaces the previous click listener, so a recycled holder reports its new
        // item.
        binding.root.setOnClickListener(FileClickListener(listener, data))
    }
}
