/*
 * Wraps an IconTextRowBinding and uses its root as the item view, so the adapter can reach the
 * row's views.
 */
package app.permissions

import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextRowBinding

class PermissionViewHolder(
    val binding: IconTextRowBinding
) : RecyclerView.ViewHolder(binding.root)
