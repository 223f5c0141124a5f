/*
 * Binds the optional-permissions row. The step's success and skipped flags pick one of three
 * looks: an animated check, an animated cross, or an info icon with the grant and skip buttons
 * shown. The step's permission types fill a nested list. The grant button requests those types
 * through the listener, and the skip button posts ProfileCreated.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RowPermissionsBinding
import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import app.permissions.PermissionAdapter
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView

internal class PermissionsViewHolder2(
        val binding: RowPermissionsBinding,
        val listener: EnrollView,
        context: Context) : StepViewHolder2<EnrollState>(context, binding.root) {

    override fun bind(step: EnrollState) {
        step as OptionalPermissionsState
        with(binding) {
            // Success is tested first, so a step that is both successful and skipped shows the
            // check.
            if (step.success) {
                icon.setImageResource(R.drawable.animated_check)
                (icon.drawable as? Animatable)?.start()
                icon.setPadding(0, 0, 0, 0)
                grantButton.visibility = View.GONE
                optionsButton.visibility = View.GONE
            } else if (step.skipped) {
                icon.setImageResource(R.drawable.animated_x)
                (icon.drawable as? Animatable)?.start()
                icon.setPadding(0, 0, 0, 0)
                grantButton.visibility = View.GONE
                optionsButton.visibility = View.GONE
            } else {
                icon.setImageResource(R.drawable.info_black)
                // The other two branches reset padding to 0, so every bind sets the padding on a
                // reused view.
                icon.setPadding(4, 4, 4, 4)
                grantButton.visibility = View.VISIBLE
                optionsButton.visibility = View.VISIBLE
            }

            title.setText(R.string.optional_permissions)

            // A new layout manager and a new PermissionAdapter are created on every bind.
            val manager = LinearLayoutManager(root.context)
            recycler.apply {
                layoutManager = manager
                adapter = PermissionAdapter(step.permissionTypes)
            }

            grantButton.setOnClickListener(PermissionGrantClickListener(this@PermissionsViewHolder2, step))
            optionsButton.setOnClickListener(SkipPermissionClickListener(step))
            optionsButton.setText(R.string.skip)
        }
    }

}
