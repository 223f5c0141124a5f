/*
 * Shows the activation step as a status row: the base StatusViewHolder binds the step first, then
 * the activation-in-progress text is set.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.Activate
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

class ActivationProgressViewHolder(binding: EnrollBinding, context: Context) :
    StatusViewHolder<EnrollState>(binding, context) {

    override fun bind(step: EnrollState) {
        step as Activate
        super.bind(step)
        showStatus(R.string.activation_in_progress)
    }
}
