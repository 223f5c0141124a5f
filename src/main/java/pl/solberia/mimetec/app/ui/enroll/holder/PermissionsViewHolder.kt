package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowPermissionsBinding
import app.enroll.events.EnrollState
import app.enroll.events.RequiredPermissions
import app.permissions.PermissionAdapter
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView

internal class PermissionsViewHolder(
    binding: RowPermissionsBinding,
    listener: EnrollView,
    context: Context)
    : StepViewHolder2<EnrollState>(context, binding.root) {

    internal val binding = binding

    internal val listener = listener

    override fun bind(step: EnrollState) {
        step as RequiredPermissions
        // Both branches set the icon, its padding and both buttons' visibility, so a reused holder
        // keeps nothing from the other branch.
        if (step.isRetryable) {
            binding.icon.setImageResource(R.drawable.animated_check)
            val icon = binding.icon.drawable
            if (icon is Animatable) {
                icon.start()
            }
            // The padding is reset to zero so that the 4px padding set for the info icon does not
            // shrink the check animation.
            binding.icon.setPadding(0, 0, 0, 0)
            binding.grantButton.visibility = View.GONE
            binding.optionsButton.visibility = View.GONE
        } else {
            binding.icon.setImageResource(R.drawable.info_black)
            binding.icon.setPadding(4, 4, 4, 4)
            binding.grantButton.visibility = View.VISIBLE
            binding.optionsButton.visibility = View.VISIBLE
        }
        binding.title.setText(R.string.permissions_required)
        // A new layout manager and adapter are created on every bind, replacing any left from a
        // previously bound step.
        val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        with(binding.recycler) {
            this.layoutManager = layoutManager
            this.adapter = PermissionAdapter(step.permissionTypes)
        }
        // The listeners are reattached on every bind so they capture the current step's permission
        // types.
        binding.grantButton.setOnClickListener(PermissionInfoClickListener(this, step))
        binding.optionsButton.setOnClickListener(PermissionDetailsClickListener(this, step))
        binding.optionsButton.setText(R.string.details)
    }
}
