/*
 * Binds a FolderData row: the title shows the folder name, the subtitle shows its path only when
 * details are on, and clicks go through FolderClickListener. It keeps no state and registers no
 * callbacks, so the base no-op unbind is enough.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import android.view.View
import app.binding.TwoTextBinding
import pl.solberia.mimetec.app.ui.files.FileItemListener
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.FolderData

class FolderItemViewHolder(private val binding: TwoTextBinding) :
    FileItemViewHolder(binding.root) {

    override fun bind(data: BaseItem, listener: FileItemListener, showDetails: Boolean) {
        // Only FolderData may be bound here; any other item throws ClassCastException.
        val folder = data as FolderData
        binding.title.text = folder.name

        if (showDetails) {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = data.path
        } else {
            binding.subtitle.visibility = View.GONE
        }

        binding.root.setOnClickListener(FolderClickListener(listener, data))
    }
}
