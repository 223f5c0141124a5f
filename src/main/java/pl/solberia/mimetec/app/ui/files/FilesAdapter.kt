/*
 * Shows the presenter's items in a RecyclerView, picking one of three layouts for each item by its
 * type. Each holder gets the item, the listener and selectMode when bound, and is unbound when
 * recycled. The adapter never writes items itself, so the list and selectMode are filled and
 * toggled by whoever holds it.
 */
package pl.solberia.mimetec.app.ui.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContainerBinding
import app.binding.FileItemBinding
import app.binding.TwoTextBinding
import pl.solberia.mimetec.app.ui.files.viewholder.FileItemViewHolder
import pl.solberia.mimetec.app.ui.files.viewholder.FileViewHolder
import pl.solberia.mimetec.app.ui.files.viewholder.FolderItemViewHolder
import pl.solberia.mimetec.app.ui.files.viewholder.FileViewHolder2 as MoveUpViewHolder
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.EmptyFileItem
import pl.solberia.mimetec.data.files.FolderData

class FilesAdapter(listener: FilesPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The presenter is held only as a FileItemListener, so holders reach only the click callbacks.
     */
    private val listener: FileItemListener = listener
    val items = ArrayList<BaseItem>()
    /**
     * Passed to every bind, so a change shows only after rows are rebound.
     */
    var selectMode = false
    override fun getItemCount() = items.size

    // view types: 0 = move up, 1 = folder, 2 = file
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is EmptyFileItem -> 0
            is FolderData -> 1
            else -> 2
        }
    }

    /**
     * Each holder made in onCreateViewHolder must implement FileItemViewHolder, or this cast
     * throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileItemViewHolder).bind(items[position], listener, selectMode)
    }

    /**
     * Type numbers must match getItemViewType; inflating with attachToParent false leaves the
     * attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val binding = ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoveUpViewHolder(binding)
            }
            1 -> {
                val binding = TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FolderItemViewHolder(binding)
            }
            else -> {
                val binding = FileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FileViewHolder(binding)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as FileItemViewHolder).unbind()
    }

}
