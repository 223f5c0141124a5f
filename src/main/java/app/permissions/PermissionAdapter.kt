/*
 * Shows a list of PermissionType values in a RecyclerView, each row made of an icon and a title.
 * onCreateViewHolder inflates item_permission and builds the row binding by hand, throwing if a
 * required child view is absent. onBindViewHolder then chooses the drawable and string for the
 * permission at that position. The item count is the size of the list given at construction.
 */
package app.permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.IconTextRowBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

class PermissionAdapter(
    val permissions: List<PermissionType>
) : RecyclerView.Adapter<PermissionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        // The view is inflated with the parent for layout params but not attached, because
        // RecyclerView adds item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        // Id of the child view that could not be found, reported in the exception below
        var missingId = R.id.icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
        if (icon != null) {
            // Advanced before the title lookup, so a failure there reports title rather than icon.
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            if (title != null) {
                // The root of item_permission must be a ConstraintLayout, otherwise this cast
                // throws a ClassCastException instead of the exception below.
                return PermissionViewHolder(
                    IconTextRowBinding(view as ConstraintLayout, icon, title)
                )
            }
        }
        // Reached only when a lookup returned null. For example, if icon is found but title is
        // not, missingId is R.id.title and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount() = permissions.size

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        // RecyclerView passes positions in 0 until permissions.size, matching getItemCount.
        val permission = permissions[position]

        holder.binding.apply {
            // Any PermissionType not listed here reaches the else branch, which leaves the row's
            // icon and title unchanged.
            when (permission) {
                PermissionType.CAMERA -> {
                    icon.setImageResource(R.drawable.camera_icon)
                    label.setText(R.string.permission_camera_title)
                }
                PermissionType.CONTACTS -> {
                    icon.setImageResource(R.drawable.contacts_icon)
                    label.setText(R.string.permission_contacts_title)
                }
                // LOCATION and FOREGROUND_LOCATION share both icon and title. BACKGROUND_LOCATION
                // reuses the same icon with its own title.
                PermissionType.LOCATION, PermissionType.FOREGROUND_LOCATION -> {
                    icon.setImageResource(R.drawable.location_icon)
                    label.setText(R.string.permission_location_title)
                }
                PermissionType.BACKGROUND_LOCATION -> {
                    icon.setImageResource(R.drawable.location_icon)
                    label.setText(R.string.permission_location_background_title)
                }
                PermissionType.SMS -> {
                    icon.setImageResource(R.drawable.sms_icon)
                    label.setText(R.string.permission_sms_title)
                }
                PermissionType.PHONE -> {
                    icon.setImageResource(R.drawable.call_icon)
                    label.setText(R.string.permission_phone_title)
                }
                PermissionType.STORAGE -> {
                    icon.setImageResource(R.drawable.folder_icon)
                    label.setText(R.string.permission_storage_title)
                }
                PermissionType.CALL_LOG -> {
                    icon.setImageResource(R.drawable.call_log_icon)
                    label.setText(R.string.permission_call_log_title)
                }
                PermissionType.NEARBY_DEVICES -> {
                    icon.setImageResource(R.drawable.nearby_devices_icon)
                    label.setText(R.string.permission_nearby_devices_title)
                }
                PermissionType.NOTIFICATION -> {
                    icon.setImageResource(R.drawable.notifications_icon)
                    label.setText(R.string.permission_notification_title)
                }
                else -> Unit
            }
        }
    }
}
