package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView

internal class AfwContainerViewHolder(
    context: Context,
    binding: EnrollBinding,
    listener: EnrollView)
    : StatusViewHolder<EnrollState>(binding, context) {


    private val listener = listener

    override fun bind(step: EnrollState) {
        super.bind(step = step as ActivateProfileOwner)
        binding.stateInfo.setText(R.string.afw_container_creation)
        // Both conditions must hold; a step that has an error or has been accepted does not
        // trigger showRetry here.
        if (!step.hasError() && !step.accepted) {
            listener.showRetry()
        }
    }
}
