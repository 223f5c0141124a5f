package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

internal class AcknowledgeViewHolder(
    binding: EnrollBinding,
    context: Context)
    : StatusViewHolder<EnrollState>(binding, context) {


    override fun bind(step: EnrollState) {
        // The cast throws ClassCastException for any state other than Acknowledge.
        super.bind(step = step as Acknowledge)
        binding.stateInfo.text = binding.root.context.getString(
            R.string.acknowledge, step.hostName)
    }
}
