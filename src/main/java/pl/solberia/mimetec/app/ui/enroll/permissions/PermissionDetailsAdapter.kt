/*
 * Shows one row per PermissionType in a RecyclerView. On each bind, the type at that position is
 * turned into icon and text resource ids through PermissionDetailsMapper, and the result is handed
 * to the row's data binding. All rows share one layout and one view type.
 */
package pl.solberia.mimetec.app.ui.enroll.permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PermissionItemBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

class PermissionDetailsAdapter(
    val permissionTypes: List<PermissionType>,
    val viewDataCreator: PermissionDetailsMapper
) : RecyclerView.Adapter<PermissionDetailsViewHolder> () {

    override fun getItemCount() = permissionTypes.size

    override fun onBindViewHolder(holder: PermissionDetailsViewHolder, position: Int) {
        // The mapping runs again on every bind, so a recycled row always shows the data for its
        // new position.
        holder.binding.permissionItem = viewDataCreator.toViewData(permissionTypes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionDetailsViewHolder {
        val binding = DataBindingUtil.inflate<PermissionItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_permission_details,
            parent,
            false
        )
        return PermissionDetailsViewHolder(binding)
    }
}
