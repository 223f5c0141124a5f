/*
 * Fills an info row from an InfoDataState: the organization's address, city and name, plus a user
 * group filled from the step's application.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.view.View
import app.binding.InfoBinding
import app.enroll.events.EnrollState
import app.enroll.events.InfoDataState

internal class InfoViewHolder(
        val binding: InfoBinding,
        context: Context) : StepViewHolder2<EnrollState>(context, binding.root) {

    override fun bind(step: EnrollState) {
        step as InfoDataState

        val org = step.organizationDto
        binding.addressText.setText(org.address)
        binding.cityText.setText(org.city)
        binding.nameText.setText(org.name)

        // With an application present, the group is shown with the first and last name joined by a
        // space, and with the email.
        step.application?.let {
            binding.userGroup.visibility = View.VISIBLE
            binding.userNameText.setText(it.firstName + " " + it.lastName)
            binding.emailText.setText(it.email)
        } ?: run {
            // A null application hides the whole group. Because holders are reused, both branches
            // must set visibility.
            binding.userGroup.visibility = View.GONE
        }
    }

}
