/*
 * RecyclerView adapter for the breadcrumb row. It renders the public items list of NavigationData
 * as titles joined by slashes, and every segment but the last is clickable through
 * BreadcrumbClickListener. Callers fill items directly and must notify the adapter themselves,
 * since nothing here does.
 */
package pl.solberia.mimetec.app.ui.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SlashTitleBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.data.files.NavigationData

class FolderNavigationAdapter(listener: FilesPresenter) :
    RecyclerView.Adapter<FolderNavigationAdapter.BreadcrumbViewHolder>() {

    /**
     * The presenter is kept only as a FileItemListener, so the adapter depends on nothing beyond
     * that interface.
     */
    private val listener: FileItemListener = listener

    val items = ArrayList<NavigationData>()

    override fun getItemCount() = items.size

    class BreadcrumbViewHolder(val binding: SlashTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BreadcrumbViewHolder, position: Int) {
        val data = items[position]
        /**
         * The final segment stands for the current folder: it gets no trailing slash and is made
         * non-clickable.
         */
        val isLast = position == items.size - 1

        holder.binding.apply {
            title.text = data.title

            // Both branches set the slash visibility because holders are reused across positions.
            if (isLast) {
                root.isClickable = false
                slash.visibility = View.GONE
            } else {
                root.setOnClickListener(BreadcrumbClickListener(listener, data))

                slash.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreadcrumbViewHolder {
        val binding = SlashTitleBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_files_folder_navigation, parent, false)
        )

        return BreadcrumbViewHolder(binding)
    }

}
