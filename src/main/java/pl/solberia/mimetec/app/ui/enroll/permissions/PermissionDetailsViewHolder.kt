/*
 * Keeps a row's data binding so the adapter can set its permission item.
 */
package pl.solberia.mimetec.app.ui.enroll.permissions

import androidx.recyclerview.widget.RecyclerView
import app.binding.PermissionItemBinding

class PermissionDetailsViewHolder(
    val binding: PermissionItemBinding
) : RecyclerView.ViewHolder(binding.root)
